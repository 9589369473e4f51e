package com.quamenix.data.devices

interface LocalDataManager {
    /**
     * @param forSwitchCountry If true is passed, in Switch Country,
     *                         login data and setting data are cleared. If false are passed,
     *                         login data is cleared, but setting data is not cleared.
     */
    fun clearLocalCaches(forSwitchCountry: Boolean)

    /**
     * Clears login data including settings, like a country switch, but keeps basket, search, store
     * and cache files.
     */
    fun clearLocalCachesForWithdrawal()
}

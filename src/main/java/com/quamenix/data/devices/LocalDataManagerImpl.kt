/*
 * Clears login-related local state across preferences, basket, search, store, linkage, cache files
 * and cookies. clearLocalCaches clears all of these, and also clears common preferences on a
 * country switch. clearLocalCachesForWithdrawal clears only login data, linkage and cookies. The
 * Rx parts are subscribed without being awaited, so either method may return before they finish.
 */
package com.quamenix.data.devices

import com.quamenix.data.account.LinkageLocal
import com.quamenix.data.basket.BasketLocal
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.history.SearchLocal
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.store.StoreLocal
import java.io.File

/**
 * This class is for clearing local data.
 */
class LocalDataManagerImpl(
    private val accountPreferencesDataManager: AccountPreferencesDataManager,
    private val cookieDataManager: CookieDataManager,
    private val basketLocal: BasketLocal,
    private val searchLocal: SearchLocal,
    private val storeLocal: StoreLocal,
    private val linkageLocal: LinkageLocal,
    private val cacheDir: File,
    private val commonPreferences: CommonPreferences
) : LocalDataManager {

    override fun clearLocalCaches(forSwitchCountry: Boolean) {
        // Subscribing starts the clearing, as in clearLocalCachesForWithdrawal.
        accountPreferencesDataManager.clearLoginData(true, forSwitchCountry).subscribe()
        if (forSwitchCountry) {
            commonPreferences.clearForSwitchCountry()
        }
        // Resets only the stored basket item count to 0, and other basket preferences stay as they
        // are.
        basketLocal.sharedPreferences.edit()?.putInt(BASKET_ITEM_COUNT, 0)?.apply()
        searchLocal.clearAll()
        storeLocal.clearAll()

        linkageLocal.linkage = null
        linkageLocal.linked = false

        // deleteRecursively removes the cache directory itself along with its contents, and
        // returns false rather than throwing if some files cannot be deleted.
        with(cacheDir) {
            deleteRecursively()
        }
        // onErrorComplete turns a cookie removal error into completion, so it does not reach
        // RxJava's global error handler.
        cookieDataManager.removeAllCookies()
            .onErrorComplete()
            .subscribe()
    }

    override fun clearLocalCachesForWithdrawal() {
        // Both flags are true here, as in clearLocalCaches with forSwitchCountry set, but basket,
        // search, store, cache files and common preferences are left untouched.
        accountPreferencesDataManager.clearLoginData(true, true)
            .subscribe()

        linkageLocal.linkage = null
        linkageLocal.linked = false

        cookieDataManager.removeAllCookies()
            .subscribe()
    }

    companion object {
        private const val BASKET_ITEM_COUNT = "basket_item_count"
    }
}

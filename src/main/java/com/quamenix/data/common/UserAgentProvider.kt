package com.quamenix.data.common

import com.quamenix.data.preferences.RegionPreferences

class UserAgentProvider(
    private val brand: String,
    private val regionPreferences: RegionPreferences,
    private val versionName: String,
    private val applicationId: String,
    private val defaultRegion: String
) {

    /**
     * App, version and package, then brand and region (the stored one, else the default).
     */
    fun userAgent(): String =
        "$applicationId/$versionName ($brand; ${regionPreferences.get() ?: defaultRegion}; Android)"

    companion object
}

package com.quamenix.data.common

import com.quamenix.data.preferences.RegionPreferences

internal class UserAgentProvider(
    private val brand: String,
    private val regionPreferences: RegionPreferences,
    private val versionName: String,
    private val applicationId: String,
    private val defaultRegion: String
) {

    companion object
}

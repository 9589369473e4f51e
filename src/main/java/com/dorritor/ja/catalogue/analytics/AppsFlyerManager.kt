package com.dorritor.ja.catalogue.analytics

import timber.log.Timber

/**
 * Analytics events of the push worker. The app starts no AppsFlyer SDK (no library, no key), so a
 * received push is only logged.
 */
class AppsFlyerManager {
    /**
     * Debug log only; with no Timber tree planted, nothing is written.
     */
    fun trackPushReceived() {
        Timber.d("AppsFlyer :: push received")
    }
}

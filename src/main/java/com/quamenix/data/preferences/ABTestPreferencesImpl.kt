package com.quamenix.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * ABTest relevant preferences.
 */
class ABTestPreferencesImpl(private val defaultPreferences: SharedPreferences) :
    ABTestPreferences {
    // Whether to enable flutter WebView(true: forcibly enable; false: rely on remote config).
    override val forciblyEnableFlutterWebView
        get() = defaultPreferences.getBoolean(
            TEST_KEY_FORCIBLY_ENABLE_FLUTTER_WEBVIEW,
            DEFAULT_KEY_FORCIBLY_ENABLE_FLUTTER_WEBVIEW
        )

    /**
     * Rewrites the stored value (or the default false when absent), so the key exists in
     * preferences from first run on.
     */
    override fun init() {
        putForciblyEnableFlutterWebView(forciblyEnableFlutterWebView)
    }

    /**
     * edit applies asynchronously; a read right after sees the new value in memory.
     */
    override fun putForciblyEnableFlutterWebView(enable: Boolean) {
        defaultPreferences.edit {
            putBoolean(TEST_KEY_FORCIBLY_ENABLE_FLUTTER_WEBVIEW, enable)
        }
    }

    companion object {
        // Whether to enable flutter WebView(true: forcibly enable; false: rely on remote config).
        const val TEST_KEY_FORCIBLY_ENABLE_FLUTTER_WEBVIEW = "Whether to enable flutter WebView" +
            "(true: forcibly enable; false: rely on remote config flutter_webview_enabled)"

        /**
         * When the key is absent, the decision is left to remote config.
         */
        const val DEFAULT_KEY_FORCIBLY_ENABLE_FLUTTER_WEBVIEW = false
    }
}

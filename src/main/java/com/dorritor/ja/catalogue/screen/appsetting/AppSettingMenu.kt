/*
 * Enumerates app setting menu entries with string resource labels.
 */
package com.dorritor.ja.catalogue.screen.appsetting

import androidx.annotation.IdRes
import com.dorritor.au.catalogue.R

/**
 * アプリ設定メニューの一覧
 */
enum class AppSettingMenu(
    @IdRes
    val label: Int
) {
    NOTIFICATION_SETTING(R.string.text_app_notification_settings),
    SHOPPING_PREFERENCES(R.string.text_app_preference_setting),
    LOCATION_SETTING(R.string.text_app_location_settings),
    COUNTRY_SWITCHER(R.string.text_app_member_label);

    /**
     * True only for the entry whose ordinal is size minus one; with four entries, that is
     * COUNTRY_SWITCHER at ordinal 3.
     */
    val isLast: Boolean
        get() = ordinal == ENUM_SIZE - 1

    companion object {
        private val ENUM_SIZE = values().size
    }
}

package com.dorritor.ja.catalogue.screen.home

import com.dorritor.au.catalogue.R

/**
 * [HomeGender] is the App Header gender menu.
 *
 */
internal enum class HomeGender(val label: Int) {
    /**
     * WOMEN: 0
     */
    WOMEN(R.string.text_app_header_women),

    /**
     * MEN: 1
     */
    MEN(R.string.text_app_header_men),

    /**
     * KIDS: 2
     */
    KIDS(R.string.text_app_header_kids),

    /**
     * BABY: 3
     */
    BABY(R.string.text_app_header_baby);

    companion object
}

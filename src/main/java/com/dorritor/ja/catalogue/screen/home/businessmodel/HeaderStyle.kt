/*
 * Maps the Large and Standard header styles to Android style resources.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import com.dorritor.au.catalogue.R

enum class HeaderStyle(val styleRes: Int) {
    Large(R.style.Display3),
    Standard(R.style.TitleStandard);

    companion object
}

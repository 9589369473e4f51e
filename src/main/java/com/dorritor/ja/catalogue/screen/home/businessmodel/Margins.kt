/*
 * Pairs each margin option with its string key; the empty companion object lets companion
 * extension functions be declared for Margins.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

enum class Margins (val margins: String){
    WITH_MARGIN("withMargin"),
    NO_MARGIN("noMargin");

    companion object
}

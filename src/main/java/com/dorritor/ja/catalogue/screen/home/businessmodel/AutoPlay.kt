/*
 * Holds an auto-play flag together with its delay as an Int.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class AutoPlay(
    val isAutoPlay: Boolean,
    val delay: Int
)

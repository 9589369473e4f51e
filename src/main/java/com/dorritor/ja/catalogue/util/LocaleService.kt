/*
 * Exposes requireChangeLocale, true when any of three lazy flags is; all three evaluate to false.
 */
package com.dorritor.ja.catalogue.util

object LocaleService {
    private val isEU by lazy { false }
    private val isJP by lazy { false }
    private val isGU by lazy { false }
    val requireChangeLocale by lazy {
        isEU || isJP || isGU
    }
}

package com.dorritor.ja.catalogue.screen.web

import com.dorritor.ja.catalogue.screen.common.UseCase

/**
 * Values the in-app browser keeps for the web pages.
 */
interface WebBrowserUseCase : UseCase {
    /**
     * The value stored under key (a ShapeSecureKeyType key); empty when nothing is stored.
     */
    fun getSecureValue(key: String): String
}

/*
 * Abstract Serializable base for destination types, with a nested Property class that groups
 * header, product, URL and event fields.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import java.io.Serializable

abstract class Destination : Serializable {
    /**
     * A nested class does not inherit Serializable from its outer class, so Property declares it
     * itself.
     */
    data class Property(
        val headerTitle: String,
        val headerImageUrl: String,
        val headerDescription: String,
        val targetKey: String,
        val productIds: List<String>,
        val url: String,
        val productId: String,
        val eventCategory: String,
        val eventLabel: String
    ) : Serializable
}

/*
 * Ties the small and large keys to Float ratios; 9f / 28 uses float division.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

enum class ImageRatio(val key: String, val ratio: Float) {
    SMALL("small", 9f / 28),
    LARGE("large", 0.5f);

    companion object
}

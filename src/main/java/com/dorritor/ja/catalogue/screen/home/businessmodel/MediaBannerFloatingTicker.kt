/*
 * Holds a ticker message with an optional link and analytics category and label; because
 * enableClose is nullable, null is a separate state from false.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class MediaBannerFloatingTicker(
    val enableClose: Boolean? = null,
    val message: String? = null,
    val linkUrl: String? = null,
    val analyticsEventCategory: String? = null,
    val analyticsEventLabel: String? = null,
)

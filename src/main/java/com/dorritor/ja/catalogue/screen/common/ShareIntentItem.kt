/*
 * A sealed share payload: either a URL alone or a URL with a title, and both fields are nullable.
 */
package com.dorritor.ja.catalogue.screen.common

sealed class ShareIntentItem {
    data class WithoutTitle(val shareUrl: String?): ShareIntentItem()
    data class WithTitle(val title: String?,val shareUrl: String?): ShareIntentItem()
}

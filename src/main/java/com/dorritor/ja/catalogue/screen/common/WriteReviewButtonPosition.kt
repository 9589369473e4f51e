/*
 * Two positions, TOP and BOTTOM, for the write-review button, with no data attached.
 */
package com.dorritor.ja.catalogue.screen.common

enum class WriteReviewButtonPosition {
    TOP,
    BOTTOM
}

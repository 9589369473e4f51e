/*
 * Lists the image-plus-text layout variants, each tied to a string value, plus a separate
 * UNDEFINED entry.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

enum class ImagePlusTextLayout(val value: String) {
    THREE_COLUMN("threeColumn"),
    THREE_COLUMN_SMALL("threeColumnSmall"),
    FOUR_COLUMN("fourColumn"),
    FOUR_COLUMN_SMALL("fourColumnSmall"),
    WITH_PRODUCT_COLLECTION("withProductCollection"),
    SINGLE_MEDIA("singleMedia"),
    UNDEFINED("");

    companion object
}

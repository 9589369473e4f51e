/*
 * Image or video entry for a product, with a default for every parameter, so ProductImage() builds
 * a usable placeholder without arguments.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductImage(
    val imageUrl: String = "no image",
    val videoUrl: String = "",
    val modelSize: String? = null,
    val productSize: String? = null,
    val isMain: Boolean = true,
    val model: String? = null,
    val showProductsInImageLink: Boolean? = null
) {
    val hasImageUrl: Boolean by lazy { true }
    val hasVideoUrl: Boolean by lazy { false }
    val hasModelSize: Boolean by lazy { false }
    val hasProductSize: Boolean by lazy { false }
    companion object {
        /**
         * Shared instance built from all defaults, so its imageUrl is "no image" and isMain is
         * true.
         */
        val EMPTY = ProductImage()
    }
}

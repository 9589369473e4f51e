/*
 * Carries a recommendation block's total count, optional title and untyped items.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductRecommendationBusinessModel(val totalCount: Int, val title: String?, val items: Any?) {
    companion object
}

/*
 * Holds one product's page data, with nullable fields for anything that may be absent, and derives
 * four lazy values from it. Each lazy value is computed on first read and then kept, and none of
 * them takes part in equals or copy.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductBusinessModel(
    val cached: Boolean = false,
    val l1Id: ProductL1Id?,
    val repSku: Sku?,
    val mainImages: List<String?>?,
    val subImages: List<String?>?,
    val chipImages: List<String?>?,
    val name: String?,
    val genderName: String?,
    val productId: ProductId,
    val productType: ProductType?,
    val skus: List<Sku>?,
    val catchCopy: String?,
    val shortDescription: String?,
    val longDescription: List<String?>?,
    val customerServiceInformation: String?,
    val composition: String?,
    val colors: List<Color?>?,
    val representativeColorCode: String?,
    val sizes: List<Size?>?,
    val sizeChartUrl: String?,
    val sizeInformation: SizeInformation?,
    val plds: List<Pld>?,
    val rating: Rating?,
    val flags: Flags?,
    val careInstruction: String?,
    val salesAvailable: Boolean,
    val alterations: List<ProductAlteration?>?,
    val representativePrice: Float?,
    val representativeCurrency: String?,
    val representativeDualPrice: Float?,
    val representativeDualPriceCurrency: String?,
    val promoConditionText: String?,
    val multibuy: ProductMultiBuy?,
    val kingPromotion: ProductKingPromotion?,
    val writeReviewAvailable: Boolean,
    val isFetchedInventories: Boolean,
    val nextModelProducts: List<Product>?,
    val collectionModelProducts: List<Product>?,
    val breadcrumbs : List<Breadcrumb>?
) {
    /**
     * Only the first alteration is read, and if it is null or not required, or lacks methods,
     * price or currency, the result is ProductL3Sku.UNDEFINED.
     */
    val firstAlterationCurrency: String by lazy {
        alterations?.firstOrNull()
            ?.takeIf { it.alterationRequired }
            ?.methods
            ?.firstOrNull()
            ?.price
            ?.currency
            ?: ProductL3Sku.UNDEFINED
    }

    /**
     * Null or empty plds gives false, and any pld whose size id equals ModelSize.MODEL_SIZE_ID
     * gives true.
     */
    val hasModelSize: Boolean by lazy {
        plds?.any {
            it.size?.id == ModelSize.MODEL_SIZE_ID
        }?.takeIf { true == it } ?: false
    }

    /**
     * A pld with a null size also counts, since null differs from the model id, so this value and
     * hasModelSize can both be true.
     */
    val hasProductSize: Boolean by lazy {
        plds?.any {
            it.size?.id != ModelSize.MODEL_SIZE_ID
        }?.takeIf { true == it } ?: false
    }

    /**
     * Null or empty mainImages gives true, and otherwise Config.showMainImage() decides, even when
     * every entry is null.
     */
    val showProductsInImageLink: Boolean by lazy {
        if (mainImages?.isNotEmpty() == true)
            Config.showMainImage() else true
    }

    companion object
}

package com.quamenix.data.product.entity.local

import com.quamenix.data.product.entity.Breadcrumbs
import com.quamenix.data.product.entity.CollectionModelProduct
import com.quamenix.data.product.entity.NextModelProduct
import com.quamenix.data.product.entity.ProductAlteration
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductKingPromotion
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductMaterial
import com.quamenix.data.product.entity.ProductMultiBuy
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductRating
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSubImage
import com.quamenix.data.product.entity.SalesPriceSummary

import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * @property [subImages] The list of product sub images.
 * @property [catchCopy] The catchphrase of the product.
 * @property [shortDescription] The short description of the product.
 * @property [longDescription] The long description of the product.
 * @property [customerServiceInformation] The Information used by customers service.
 * @property [rating] The Product Rating information.
 * @property [sizeInformation] The Size information.
 * @property [sizeChartUrl] The Size chart URL.
 * @property [multiBuy] The multi-buy details.
 * @property [kingPromotion] The king promotion details.
 * @property [flags] The flags applied to the product.
 * @property [material] The material details.
 * @property [alterations] The product alterations, keyed by string.
 * @property [l1Ids] The list of l1 ids.
 * @property [writeReviewAvailable] Determines if user can write a review for this product.
 * @property [promoId] The product promo id
 * @property [promoConditionText] The product promo condition text
 * @property [prices] The Product Prices Summary information.
 * @property [selectedSize] The selected size.
 * @property [selectedPld] The pld corresponding to the selected size.
 * @property [l2Id] The l2 identifier.
 * @property [isValid] Determines if a cache is valid.
 * @property [refreshTimeStamp] The cache refresh timestamp.
 * @property [productId] The product identifier.
 * @property [productType] The specific type of product.
 * @property [priceGroupSequence] The price group sequence of the product.
 * @property [l1Id] The l1 identifier
 * @property [name] The name of the product.
 * @property [genderName] The name of the gender product category the product belongs to.
 * @property [topCategories] The product top categories.
 * @property [repColorDisplayCode] The product rep sku colour code.
 * @property [repSku] The representative sku of the product.
 * @property [listImages] The product list images.
 * @property [salesAvailable] Determines if the product is available for sale.
 * @property [displayAvailable] Determines if the product is available for display or not.
 * @property [sizes] The list of product sizes.
 * @property [plds] The list of product plds.
 * @property [colors] The Product Color Cache.
 * @property [skus] The Product Sku Cache.
 * @property [nextModelProduct] The next model product information.
 * @property [collectionModelProduct] The collection model product.
 * @property [viewingProductTags] The viewing product tags.
 * @property [similarProducts] The similar products.
 * @property [breadcrumbs] The list of product breadcrumbs.
 */
@Entity
data class ProductCache(
    @Id var id: Long = 0,
    var subImages: List<ProductSubImage>? = emptyList(),
    var catchCopy: String? = null,
    var shortDescription: String? = null,
    var longDescription: String? = null,
    var customerServiceInformation: String? = null,
    var rating: ProductRating? = null,
    var sizeInformation: String? = null,
    var sizeChartUrl: String? = null,
    var multiBuy: ProductMultiBuy? = null,
    var kingPromotion: ProductKingPromotion? = null,
    var flags: List<ProductFlag>? = null,
    var material: ProductMaterial? = null,
    var alterations: Map<String, ProductAlteration>? = null,
    var l1Ids: List<String>? = emptyList(),
    var writeReviewAvailable: Boolean = false,
    var promoConditionText: String? = null,
    var prices: SalesPriceSummary? = null,
    var selectedSize: ProductSize? = null,
    var selectedPld: ProductPld? = null,
    var l2Id: String? = null,
    var isValid: Boolean = false,
    var refreshTimeStamp: Long = System.currentTimeMillis(),
    var productId: String? = null,
    var productType: String? = null,
    var priceGroupSequence: String? = null,
    var l1Id: String? = null,
    var name: String? = null,
    var genderName: String? = null,
    var topCategories: List<String>? = null,
    var repColorDisplayCode: String? = null,
    var repSku: ProductBaseSku? = null,
    var listImages: ProductListImage? = null,
    var salesAvailable: Boolean = false,
    var displayAvailable: Boolean = false,
    var sizes: List<ProductSize>? = null,
    var plds: List<ProductPld>? = null,
    var nextModelProduct: List<NextModelProduct>? = null,
    var collectionModelProduct: List<CollectionModelProduct>? = null,
    var viewingProductTags: List<ViewingProductTag>? = null,
    var similarProducts: List<SimilarProduct>? = null,
    var breadcrumbs: Breadcrumbs? = null,
    var colors: ToMany<ProductColorCache>? = null,
    @Backlink var skus: ToMany<ProductSkuCache>? = null,
    var promoId: String? = null
) {

    // Takes the id of the given cache and fills every null field from it
    fun fillMissingFrom(cache: ProductCache) {
        // The id is taken unconditionally, so a later put of this object goes to the same
        // ObjectBox row as the given cache rather than creating a new one.
        id = cache.id
        // Only null fields are filled, so an empty list received here stays empty and is not
        // replaced by the stored list. Fields not listed below (alterations, promoConditionText,
        // promoId, writeReviewAvailable, isValid, refreshTimeStamp, salesAvailable,
        // displayAvailable, colors and skus) always keep this object's own values.
        if (subImages == null) subImages = cache.subImages
        if (catchCopy == null) catchCopy = cache.catchCopy
        if (shortDescription == null) shortDescription = cache.shortDescription
        if (longDescription == null) longDescription = cache.longDescription
        if (customerServiceInformation == null) customerServiceInformation =
            cache.customerServiceInformation
        if (rating == null) rating = cache.rating
        if (sizeInformation == null) sizeInformation = cache.sizeInformation
        if (sizeChartUrl == null) sizeChartUrl = cache.sizeChartUrl
        if (multiBuy == null) multiBuy = cache.multiBuy
        if (kingPromotion == null) kingPromotion = cache.kingPromotion
        if (flags == null) flags = cache.flags
        if (material == null) material = cache.material
        if (l1Ids == null) l1Ids = cache.l1Ids
        if (prices == null) prices = cache.prices
        if (selectedSize == null) selectedSize = cache.selectedSize
        if (selectedPld == null) selectedPld = cache.selectedPld
        if (l2Id == null) l2Id = cache.l2Id
        if (productId == null) productId = cache.productId
        if (productType == null) productType = cache.productType
        if (priceGroupSequence == null) priceGroupSequence = cache.priceGroupSequence
        if (l1Id == null) l1Id = cache.l1Id
        if (name == null) name = cache.name
        if (genderName == null) genderName = cache.genderName
        if (repColorDisplayCode == null) repColorDisplayCode = cache.repColorDisplayCode
        if (repSku == null) repSku = cache.repSku
        if (listImages == null) listImages = cache.listImages
        if (sizes == null) sizes = cache.sizes
        if (plds == null) plds = cache.plds
        if (nextModelProduct == null) nextModelProduct = cache.nextModelProduct
        if (collectionModelProduct == null) collectionModelProduct = cache.collectionModelProduct
        if (viewingProductTags == null) viewingProductTags = cache.viewingProductTags
        if (similarProducts == null) similarProducts = cache.similarProducts
        if (breadcrumbs == null) breadcrumbs = cache.breadcrumbs
        // topCategories is merged last, after breadcrumbs, and not in declaration order.
        if (topCategories == null) topCategories = cache.topCategories
    }

    // Compares the ObjectBox colors relation element by element, then the product id
    override fun equals(other: Any?): Boolean {
        // Equality depends only on the colors relation and productId. id, timestamps, prices and
        // the other fields are ignored, so two caches loaded at different times for the same
        // product can compare equal.
        if (other !is ProductCache) {
            return false
        }

        // A null relation on one side and a non-null one on the other is never equal, even when
        // the non-null relation holds no elements.
        if ((colors != null && other.colors == null)
            || (colors == null && other.colors != null)
        ) {
            return false
        }

        // Otherwise compare..
        colors?.let { c1 ->
            other.colors?.let { c2 ->
                // The other cache's extra colors would go unchecked below.
                if (c1.size != c2.size) return false
                c1.forEachIndexed { index: Int, color: ProductColorCache ->
                    if (c2.size > index) {
                        // Colors are compared by position, so the same colors in a different order
                        // make the caches unequal.
                        if (color != c2[index]) {
                            return false
                        }
                    } else {
                        // This receiver has more colors than the other cache.
                        return false
                    }
                }
            }
        }

        // Reached only when the color checks passed, or when both colors relations are null.
        return this.productId == other.productId
    }

    override fun hashCode(): Int {
        // Hashes productId alone: equals also compares the colors relation, so caches that compare
        // equal always have the same productId and the same hash.
        return productId?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Only four fields are printed. The skus relation is appended directly, so its own string
        // form appears here.
        val builder = StringBuilder()
            .append("repSku = ").append(repSku).append(", ")
            .append("sku = ").append(skus).append(", ")
            .append("l1id = ").append(l1Id).append(", ")
            .append("productId = ").append(productId)

        return builder.toString()
    }

    companion object {

        // region Static Methods

        /**
         * Copies a cache with a new selected size and pld
         *
         * @param original the original cache
         * @param size the new size or null
         * @param pld the new pld or null
         * @return a copy of the cache with the new size and pld
         */
        fun copyWithSelection(
            original: ProductCache,
            size: ProductSize?,
            pld: ProductPld?
        ): ProductCache {
            // id is not passed and defaults to 0. ObjectBox treats an id of 0 as a new object, so
            // putting this copy inserts a new row rather than updating the original. colors and
            // skus are also not passed and stay null, so the copy carries neither relation. Lists
            // and nested objects are passed by reference: the copy shares them with the original,
            // and a change to a shared mutable list is seen through both.
            return ProductCache(
                subImages = original.subImages,
                catchCopy = original.catchCopy,
                shortDescription = original.shortDescription,
                longDescription = original.longDescription,
                customerServiceInformation = original.customerServiceInformation,
                rating = original.rating,
                sizeInformation = original.sizeInformation,
                sizeChartUrl = original.sizeChartUrl,
                multiBuy = original.multiBuy,
                kingPromotion = original.kingPromotion,
                flags = original.flags,
                material = original.material,
                alterations = original.alterations,
                l1Ids = original.l1Ids,
                writeReviewAvailable = original.writeReviewAvailable,
                promoConditionText = original.promoConditionText,
                prices = original.prices,
                selectedSize = size,
                selectedPld = pld,
                l2Id = original.l2Id,
                isValid = original.isValid,
                refreshTimeStamp = original.refreshTimeStamp,
                productId = original.productId,
                productType = original.productType,
                priceGroupSequence = original.priceGroupSequence,
                l1Id = original.l1Id,
                name = original.name,
                genderName = original.genderName,
                topCategories = original.topCategories,
                repColorDisplayCode = original.repColorDisplayCode,
                repSku = original.repSku,
                listImages = original.listImages,
                salesAvailable = original.salesAvailable,
                displayAvailable = original.displayAvailable,
                sizes = original.sizes,
                plds = original.plds,
                nextModelProduct = original.nextModelProduct,
                collectionModelProduct = original.collectionModelProduct,
                viewingProductTags = original.viewingProductTags,
                similarProducts = original.similarProducts,
                breadcrumbs = original.breadcrumbs,
                promoId = original.promoId
            )
        }

        // endregion
    }
}

/*
 * Models a product's detail payload: Gson fills the annotated fields from JSON keys of the same
 * names, and the unannotated listing fields go straight to the ProductBase constructor. The class
 * adds longer texts, ratings, promotions, SKUs and alteration options to the base listing data. A
 * hand-written copy rebuilds an instance with chosen fields replaced.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The first twelve properties are var and can be reassigned after construction, while skus,
 * alterations, l1Ids and writeReviewAvailable are val. The thirteen trailing parameters are not
 * stored here; they are forwarded in order to ProductBase. All parameters except
 * writeReviewAvailable and the base Booleans are nullable, so callers must handle null for missing
 * data.
 */
class ProductResult(

    @SerializedName("subImages")
    var subImages: List<ProductSubImage>? = null,

    @SerializedName("catchCopy")
    var catchCopy: String? = null,

    @SerializedName("shortDescription")
    var shortDescription: String? = null,

    @SerializedName("longDescription")
    var longDescription: String? = null,

    @SerializedName("customerServiceInformation")
    var customerServiceInformation: String? = null,

    @SerializedName("rating")
    var rating: ProductRating? = null,

    @SerializedName("sizeInformation")
    var sizeInformation: String? = null,

    @SerializedName("sizeChartUrl")
    var sizeChartUrl: String? = null,

    @SerializedName("multiBuy")
    var multiBuy: ProductMultiBuy? = null,

    @SerializedName("kingPromotion")
    var kingPromotion: ProductKingPromotion? = null,

    @SerializedName("flags")
    var flags: List<ProductFlag>? = null,

    @SerializedName("material")
    var material: ProductMaterial? = null,

    @SerializedName("skus")
    val skus: List<ProductSku>? = null,

    @SerializedName("alterations")
    val alterations: Map<String, ProductAlteration>? = null,

    @SerializedName("l1Ids")
    val l1Ids: List<String>? = null,

    @SerializedName("writeReviewAvailable")
    val writeReviewAvailable: Boolean,

    productId: String?,

    priceGroupSequence: String?,

    l1Id: String?,

    name: String?,

    genderName: String?,

    repColorDisplayCode: String?,

    repSku: ProductBaseSku?,

    listImages: ProductListImage?,

    colors: List<ProductColor>?,

    salesAvailable: Boolean,

    displayAvailable: Boolean,

    sizes: List<ProductSize>?,

    plds: List<ProductPld>?

) : ProductBase(productId, priceGroupSequence, l1Id, name, genderName, repColorDisplayCode, repSku, listImages, colors, salesAvailable, displayAvailable, sizes, plds) {

    // The class is not declared data, so Kotlin generates no copy and this method supplies one.
    // Each of the 29 parameters defaults to the current value, so product.copy(rating = null)
    // returns a new ProductResult that matches the original in the other 28 values. The arguments
    // are passed by position, so a new field must be added in the same place in both this call and
    // the constructor.
    fun copy(
        subImages: List<ProductSubImage>? = this.subImages,
        catchCopy: String? = this.catchCopy,
        shortDescription: String? = this.shortDescription,
        longDescription: String? = this.longDescription,
        customerServiceInformation: String? = this.customerServiceInformation,
        rating: ProductRating? = this.rating,
        sizeInformation: String? = this.sizeInformation,
        sizeChartUrl: String? = this.sizeChartUrl,
        multiBuy: ProductMultiBuy? = this.multiBuy,
        kingPromotion: ProductKingPromotion? = this.kingPromotion,
        flags: List<ProductFlag>? = this.flags,
        material: ProductMaterial? = this.material,
        skus: List<ProductSku>? = this.skus,
        alterations: Map<String, ProductAlteration>? = this.alterations,
        l1Ids: List<String>? = this.l1Ids,
        writeReviewAvailable: Boolean = this.writeReviewAvailable,
        productId: String? = this.productId,
        priceGroupSequence: String? = this.priceGroupSequence,
        l1Id: String? = this.l1Id,
        name: String? = this.name,
        genderName: String? = this.genderName,
        repColorDisplayCode: String? = this.repColorDisplayCode,
        repSku: ProductBaseSku? = this.repSku,
        listImages: ProductListImage? = this.listImages,
        colors: List<ProductColor>? = this.colors,
        salesAvailable: Boolean = this.salesAvailable,
        displayAvailable: Boolean = this.displayAvailable,
        sizes: List<ProductSize>? = this.sizes,
        plds: List<ProductPld>? = this.plds
    ): ProductResult = ProductResult(
        subImages, catchCopy, shortDescription, longDescription, customerServiceInformation,
        rating, sizeInformation, sizeChartUrl, multiBuy, kingPromotion, flags, material, skus, alterations,
        l1Ids, writeReviewAvailable, productId, priceGroupSequence, l1Id, name, genderName, repColorDisplayCode,
        repSku, listImages, colors, salesAvailable, displayAvailable, sizes, plds
    )
}

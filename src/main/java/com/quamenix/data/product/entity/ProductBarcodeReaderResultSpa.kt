package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key named in its SerializedName annotation, so renaming a property is
 * safe but changing the key breaks parsing. Only communicationCode, imsL2Id and l2Id are non-null
 * and expected in every payload.
 */
class ProductBarcodeReaderResultSpa(
    @SerializedName("communicationCode")
    val communicationCode: String,
    @SerializedName("color")
    val color: ProductColorSpa?,
    @SerializedName("display")
    val display: Boolean?,
    @SerializedName("genderName")
    val genderName: String?,
    @SerializedName("images")
    val images: ProductListImageSpa?,
    @SerializedName("imsL2Id")
    val imsL2Id: String,
    @SerializedName("l1Ids")
    val l1Ids: List<String>?,
    @SerializedName("l2Id")
    val l2Id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pld")
    val pld: ProductPldSpa?,
    @SerializedName("priceGroup")
    val priceGroup: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("rating")
    val rating: ProductRating?,
    @SerializedName("representative")
    val representative: ProductRepresentative?,
    @SerializedName("sales")
    val sales: Boolean?,
    @SerializedName("size")
    val size: ProductSizeSpa?,
    @SerializedName("prices")
    val prices: SalesPriceSummarySpa?
)

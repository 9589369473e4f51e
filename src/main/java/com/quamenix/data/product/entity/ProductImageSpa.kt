/*
 * Gson-mapped data describing one product image entry: an image, a video, the models shown in it
 * and a flag for showing products from the image link. Every property is nullable, so a key
 * missing from the JSON leaves that property null. Each Model ties per-key size measurements and
 * expiration strings to ModelProduct references by item, sample, color and size code.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductImageSpa(
    @SerializedName("image")
    val image: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("model")
    val model: List<Model>?,
    @SerializedName("showProductsInImageLink")
    val showProductsInImageLink: Boolean?
) {

    data class ModelProduct(
        @SerializedName("itemId")
        val itemId: String?,
        @SerializedName("sampleCode")
        val sampleCode: String?,
        @SerializedName("colorCode")
        val colorCode: String?,
        @SerializedName("sizeCode")
        val sizeCode: String?
    )

    /**
     * The keys of modelSize and modelExpirationDate are not interpreted here, and callers must
     * check both maps for null before lookup.
     */
    data class Model(
        @SerializedName("modelId")
        val modelId: String?,
        @SerializedName("modelSize")
        val modelSize: Map<String, ModelSize>?,
        @SerializedName("products")
        val products: List<ModelProduct>?,
        @SerializedName("modelExpirationDate")
        val modelExpirationDate: Map<String, String>?
    )

    /**
     * Holds the same ModelProduct references as Model.products, without model size or expiration
     * data.
     */
    data class ProductCombinations(
        @SerializedName("products")
        val products: List<ModelProduct>?
    )

    /**
     * Measurements stay raw strings, so any numeric use needs parsing by the caller.
     */
    data class ModelSize(
        @SerializedName("height")
        val height: String?,
        @SerializedName("bustSize")
        val bustSize: String?,
        @SerializedName("waistSize")
        val waistSize: String?,
        @SerializedName("hipSize")
        val hipSize: String?
    )
}

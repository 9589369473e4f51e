/*
 * Holds a product's material, care, size, origin, manufacturer and importer text as Gson reads it
 * from JSON, one property per same-named key.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent or null key leaves it null instead of failing;
 * countriesOfOrigin alone is a list and may also be empty.
 */
data class ProductMaterial(
    @SerializedName("careInstruction")
    val careInstruction: String?,
    @SerializedName("composition")
    val composition: String?,
    @SerializedName("sizeInformation")
    val sizeInformation: String?,
    @SerializedName("washingInformation")
    val washingInformation: String?,
    @SerializedName("designInformation")
    val designInformation: String?,
    @SerializedName("extraInformation")
    val extraInformation: String?,
    @SerializedName("countriesOfOrigin")
    val countriesOfOrigin: List<String>?,
    @SerializedName("manufacturerInformation")
    val manufacturerInformation: String?,
    @SerializedName("importerInformation")
    val importerInformation: String?
)

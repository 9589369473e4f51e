/*
 * Describes a single product flag parsed from JSON by Gson, reusing the NameWording type nested in
 * ProductFlags.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property except id and representative is nullable, so a flag may carry little beyond those
 * two.
 */
data class ProductFlag(
    @SerializedName("code")
    val code: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("flagColor")
    val flagColor: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("representative")
    val representative: Boolean,
    @SerializedName("nameWording")
    val nameWording: ProductFlags.NameWording?
)

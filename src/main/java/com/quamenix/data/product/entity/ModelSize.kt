/*
 * Keeps height, bust, waist and hip as nullable strings, kept as text without parsing them into
 * numbers.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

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

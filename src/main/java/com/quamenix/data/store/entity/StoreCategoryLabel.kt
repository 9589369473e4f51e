/*
 * Gson model for a category label that carries a single nullable name.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

data class StoreCategoryLabel(
    @SerializedName("name")
    val name: String?
)

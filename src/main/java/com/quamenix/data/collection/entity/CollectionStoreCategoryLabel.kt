/*
 * Gson model holding one optional category label name for a store.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionStoreCategoryLabel(
    @SerializedName("name")
    val name: String?
)

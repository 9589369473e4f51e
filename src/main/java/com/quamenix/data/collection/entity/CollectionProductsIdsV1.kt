/*
 * Key set of l1Id and colorCode, with optional sizeCode and pldCode, each bound to its same-named
 * JSON key.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionProductsIdsV1(
    @SerializedName("l1Id")
    val l1Id: String,
    @SerializedName("colorCode")
    val colorCode: String,
    @SerializedName("sizeCode")
    val sizeCode: String?,
    @SerializedName("pldCode")
    val pldCode: String?
)

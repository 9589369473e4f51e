/*
 * Top-level Gson envelope pairing a status string with an optional SearchStoreResult.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchStores(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: SearchStoreResult?
)

/*
 * Holds a total count and an item list, which are serialized under the names total and items.
 */
package com.quamenix.data.product.entity.local

import com.google.gson.annotations.SerializedName

data class TrendingWordsResult(
    @SerializedName("total")
    var total: Int? = null,

    @SerializedName("items")
    var items: ArrayList<Items> = ArrayList()
)

/*
 * Describes one alteration group parsed by Gson: each JSON key named in @SerializedName fills the
 * matching property, and the nested methods list becomes ProductAlterationMethod objects.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductAlteration(@SerializedName("groupId") val groupId: String?,
                             @SerializedName("positionName") val positionName: String?,
                             @SerializedName("unit") val unit: String?,
                             @SerializedName("alterationRequired") val alterationRequired: Boolean?,
                             @SerializedName("methods") val methods: List<ProductAlterationMethod>?)

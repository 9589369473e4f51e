package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * L2 Alteration
 */
data class L2Alterations(
    @SerializedName("groupId")
      val groupId: Int?,
    @SerializedName("position")
      val position: String?,
    @SerializedName("required")
      val required: Boolean?,
    @SerializedName("unit")
      val unit: String?,
    @SerializedName("methods")
      val methods: List<ProductAlterationMethod>?
)

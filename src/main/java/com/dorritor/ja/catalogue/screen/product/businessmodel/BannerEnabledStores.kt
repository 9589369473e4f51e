/*
 * Holds a list of store ids read by Gson, kept private so no getter exposes it; the Kotlin default
 * is an empty list.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import com.google.gson.annotations.SerializedName

data class BannerEnabledStores(
        @SerializedName("storeInfomationPromotionBannerEnabledStoreId")
        private val storeList: List<String> = emptyList()
)

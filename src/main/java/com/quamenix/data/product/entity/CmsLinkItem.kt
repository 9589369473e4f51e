/*
 * Gson-mapped CMS link block holding an optional url, its child image items and gaCategory and
 * gaLabel strings, typed as LayoutType.CMS_LINK.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class CmsLinkItem(@SerializedName("url") val url: String?,
                       @SerializedName("children") val children: List<CmsImageItem>,
                       @SerializedName("gaCategory") val gaCategory: String?,
                       @SerializedName("gaLabel") val gaLabel: String?)
    : CmsItem(LayoutType.CMS_LINK)

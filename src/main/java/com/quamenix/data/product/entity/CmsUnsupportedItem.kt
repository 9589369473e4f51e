/*
 * Fallback CMS entry that keeps only the raw _type, with LayoutType.NONE.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class CmsUnsupportedItem(@SerializedName("_type") val _type: String?): CmsItem(LayoutType.NONE)

/*
 * Gson-mapped CMS product collection block with a type string, optional product ids and a required
 * gaCategory, typed as LayoutType.CMS_PRODUCT_COLLECTION.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class CmsProductCollectionItem(@SerializedName("type") val type: String?,
                                    @SerializedName("productIds") val productIds: ProductIds?,
                                    @SerializedName("gaCategory") val gaCategory: String)
    : CmsItem(LayoutType.CMS_PRODUCT_COLLECTION)

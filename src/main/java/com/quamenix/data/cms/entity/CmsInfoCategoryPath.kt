/*
 * Maps a payload object's "name" key to one non-null name.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsInfoCategoryPath(
    @SerializedName("name") val name: String
)

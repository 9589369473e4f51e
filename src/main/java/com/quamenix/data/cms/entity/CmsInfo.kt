/*
 * Wraps a CMS info reply as an SPABFFResponse: a status plus an optional result.
 */
package com.quamenix.data.cms.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

data class CmsInfo(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: CmsInfoResult?
) : SPABFFResponse

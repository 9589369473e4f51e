package com.quamenix.data.cms.entity

import com.quamenix.data.common.entity.SPABFFResponse
import og.b_2

/**
 * Both status and result are nullable, so a response may carry neither and callers must check
 * before use.
 */
data class CmsInfo(
    @b_2("status") val status: String?,
    @b_2("result") val result: CmsInfoResult?
) : SPABFFResponse

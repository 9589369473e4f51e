/*
 * Pairs a nullable CmsInfoResultSpa list with a forMessageResult flag, default false.
 */
package com.quamenix.data.cms.entity

data class CmsInfoResultSpaList(
        val list: List<CmsInfoResultSpa>?,
        val forMessageResult: Boolean = false
)

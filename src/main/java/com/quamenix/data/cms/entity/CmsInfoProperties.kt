package com.quamenix.data.cms.entity

import og.Json

/**
 * Every field is a non-null String, so a payload missing any of these keys cannot fill this class.
 */
data class CmsInfoProperties(
    @Json("brandId") val brandId: String,
    @Json("levelId") val levelId: String,
    @Json("gendersId") val gendersId: String,
    @Json("classesId") val classesId: String,
    @Json("title") val title: String,
    @Json("categoryId") val categoryId: String,
    @Json("genderId") val genderId: String
)

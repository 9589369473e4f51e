/*
 * Gson-mapped flag record; every property reads the JSON key of the same name.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

/**
 * Because id and representative are primitives, absent keys leave 0 and false.
 */
data class CollectionFlag(
    @SerializedName("code")
    val code: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("representative")
    val representative: Boolean
)

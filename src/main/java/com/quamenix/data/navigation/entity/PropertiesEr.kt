/*
 * Holds a JSON object's properties as nullable strings, which Gson fills by matching each key to a
 * field through its SerializedName annotation; keys with spaces or leading underscores get
 * Kotlin-legal field names this way.
 */
package com.quamenix.data.navigation.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so a key missing from the JSON leaves its field null;
 * categoryId has no annotation, so Gson matches it by its own field name under the default naming
 * policy.
 */
data class PropertiesEr(
    @SerializedName("__cathyCreatedAt")
    val cathyCreatedAt: String?,
    @SerializedName("languageId")
    val languageId: String?,
    @SerializedName("brandId")
    val brandId: String?,
    @SerializedName("__catalogVersion")
    val catalogVersion: String?,
    @SerializedName("__cathyNode")
    val cathyNode: String?,
    @SerializedName("__cathyUpdatedAt")
    val cathyUpdatedAt: String?,
    @SerializedName("__configBrand")
    val configBrand: String?,
    @SerializedName("__configLanguage")
    val configLanguage: String?,
    @SerializedName("__configRegion")
    val configRegion: String?,
    @SerializedName("__configTarget")
    val configTarget: String?,
    @SerializedName("levelId")
    val levelId: String?,
    @SerializedName("regionId")
    val regionId: String?,
    @SerializedName("title")
    val title: String?,
    val categoryId: String?,
    @SerializedName("__cathyDoc")
    val cathyDoc: String?,
    @SerializedName("classesId")
    val classesId: String?,
    @SerializedName("__configPreviewUrl")
    val configPreviewUrl: String?,
    @SerializedName("Non global sync")
    val nonGlobalSync: String?,
    @SerializedName("Version")
    val version: String?

)

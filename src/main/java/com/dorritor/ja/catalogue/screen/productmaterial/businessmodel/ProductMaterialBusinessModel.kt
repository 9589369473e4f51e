/*
 * Carries one product's material and description data as plain read-only values: care, washing,
 * size, design and origin texts, names, ids, representative colour and flag codes, and a cached
 * flag. Every field except representativeFlagId is non-null.
 */
package com.dorritor.ja.catalogue.screen.productmaterial.businessmodel

/**
 * As a data class, its generated equals and hashCode compare l1Ids by array reference, not by
 * contents, so two copies with equal ids in separate arrays are not equal.
 */
data class ProductMaterialBusinessModel(
    val cached: Boolean,
    val l1Id: Int,
    val name: String,
    val careInstruction: String,
    val composition: String,
    val genderName: String,
    val id: Int,
    val longDescription: String,
    val shortDescription: String,
    val sizeChartUrl: String,
    val sizeInformation: String,
    val washingInformation: String,
    val catchCopy: String,
    val representativeColorCode: String,
    val representativeFlagCode: String,
    val representativeFlagId: Int?,
    val representativeFlagName: String,
    val l1Ids: IntArray,
    val designInformation: String,
    val extraInformation: String,
    val countriesOfOrigin: String,
    val manufacturerInformation: String,
    val importerInformation: String,
)

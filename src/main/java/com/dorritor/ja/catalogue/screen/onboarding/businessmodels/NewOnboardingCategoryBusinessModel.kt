/*
 * Holds one onboarding category's Int name, selection flag and optional gaLabel.
 */
package com.dorritor.ja.catalogue.screen.onboarding.businessmodels

data class NewOnboardingCategoryBusinessModel(
    val categoryName: Int,
    val isSelected: Boolean,
    val gaLabel: String?,
)

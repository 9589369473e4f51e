/*
 * Holds one onboarding gender option's Int name and whether it is selected.
 */
package com.dorritor.ja.catalogue.screen.onboarding.businessmodels

data class NewOnboardingGenderBusinessModel(
    val genderName: Int,
    val isSelected: Boolean,
)

/*
 * Holds one fashion taste option's Int name, Int image, selection flag and nullable gaLabel.
 */
package com.dorritor.ja.catalogue.screen.onboarding.businessmodels

data class NewOnboardingFashionTasteBusinessModel(
    val fashionTasteName: Int,
    val fashionTasteImage: Int,
    val isSelected: Boolean,
    val gaLabel: String?,
)

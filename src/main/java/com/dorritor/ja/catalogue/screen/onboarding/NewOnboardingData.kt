/*
 * Carries the category and fashion-taste business model lists for onboarding; either may be null,
 * and both can be reassigned.
 */
package com.dorritor.ja.catalogue.screen.onboarding

import com.dorritor.ja.catalogue.screen.onboarding.businessmodels.NewOnboardingCategoryBusinessModel
import com.dorritor.ja.catalogue.screen.onboarding.businessmodels.NewOnboardingFashionTasteBusinessModel

data class NewOnboardingData(
    var categoryList: List<NewOnboardingCategoryBusinessModel>?,
    var fashionTasteList: List<NewOnboardingFashionTasteBusinessModel>?
)

/*
 * Holds one entry from each onboarding choice enum plus an untyped aspects value; every field is
 * nullable and reassignable.
 */
package com.dorritor.ja.catalogue.screen.onboarding

data class OnboardingSelectedData(
    var category: NewOnboarding.Companion.NewOnboardingCategory?,
    var fashionTaste: NewOnboarding.Companion.NewOnboardingFashionTaste?,
    var gender: NewOnboarding.Companion.NewOnboardingGender?,
    var aspects: Any?
)

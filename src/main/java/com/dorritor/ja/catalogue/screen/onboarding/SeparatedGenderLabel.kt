/*
 * Returns a gender entry's gaLabel directly, with no resource id lookup.
 */
package com.dorritor.ja.catalogue.screen.onboarding

internal class SeparatedGenderLabel : Function1<NewOnboarding.Companion.NewOnboardingGender, String> {
    override fun invoke(it: NewOnboarding.Companion.NewOnboardingGender): String {
        return it.gaLabel
    }
}

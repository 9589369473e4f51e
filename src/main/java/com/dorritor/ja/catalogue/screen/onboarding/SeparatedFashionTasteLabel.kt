/*
 * Turns a fashion-taste business model into a gaLabel by matching fashionTasteName against each
 * NewOnboardingFashionTaste type, rebuilding the map on every call.
 */
package com.dorritor.ja.catalogue.screen.onboarding

import com.dorritor.ja.catalogue.screen.onboarding.businessmodels.NewOnboardingFashionTasteBusinessModel

internal class SeparatedFashionTasteLabel : Function1<NewOnboardingFashionTasteBusinessModel, String> {
    override fun invoke(it: NewOnboardingFashionTasteBusinessModel):String {
        // Map every fashion taste by its string resource id
        val tastesByType = enumValues<NewOnboarding.Companion.NewOnboardingFashionTaste>().associateBy { it.type }
        val label = tastesByType[it.fashionTasteName]?.gaLabel
        // With no match, label is null and toString() returns the text "null".
        return label.toString()
    }
}

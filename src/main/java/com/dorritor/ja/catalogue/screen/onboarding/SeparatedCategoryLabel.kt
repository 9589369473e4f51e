package com.dorritor.ja.catalogue.screen.onboarding

import com.dorritor.ja.catalogue.screen.onboarding.businessmodels.NewOnboardingCategoryBusinessModel

/**
 * Maps a category model to the gaLabel of the enum entry that has the same string id.
 */
internal class SeparatedCategoryLabel : Function1<NewOnboardingCategoryBusinessModel, String> {
    override fun invoke(it: NewOnboardingCategoryBusinessModel):String {
        // Map every category by its string resource id
        val categoriesByType = enumValues<NewOnboarding.Companion.NewOnboardingCategory>().associateBy { it.type }
        val label = categoriesByType[it.categoryName]?.gaLabel
        // If no entry matches, label is null and toString() returns the text "null", not an empty
        // label.
        return label.toString()
    }
}

package com.dorritor.ja.catalogue.screen.onboarding

import com.dorritor.ja.catalogue.screen.onboarding.businessmodels.NewOnboardingCategoryBusinessModel

/**
 * Maps a category model to the gaLabel of the enum entry that has the same string id.
 */
internal class SeparatedCategoryLabel : Function1<NewOnboardingCategoryBusinessModel, String> {
    override fun invoke(it: NewOnboardingCategoryBusinessModel):String {
        // Map every category by its string resource id
        val list = enumValues<NewOnboarding.Companion.NewOnboardingCategory>().associateBy { it.type }
        val lavel = list[it.categoryName]?.gaLabel
        // If no entry matches, lavel is null and toString() returns the text "null", not an empty
        // label.
        return lavel.toString()
    }
}

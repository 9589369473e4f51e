/*
 * Lists the steps of the personalization onboarding and the choices offered in each. NewOnboarding
 * has three steps, each with a message and an option string resource plus a gaLabel. Its companion
 * nests one enum per step, whose entries pair a string resource id in type with a gaLabel, and
 * fashion tastes also carry a drawable. The label classes in this package find an entry by
 * comparing a business model's resource id against type and return that entry's gaLabel.
 */
package com.dorritor.ja.catalogue.screen.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorritor.au.catalogue.R

/**
 * Each step holds two string resource ids, message and option, plus its gaLabel; values() lists
 * the steps in declaration order (GENDER, CATEGORY, FASHION_TASTE), so reordering entries changes
 * their ordinals.
 */
enum class NewOnboarding(
    @StringRes val message: Int,
    @StringRes val option: Int,
    val gaLabel: String
) {

    GENDER(
        R.string.text_personalization_onboarding_select_multiple_option_gender_title_01,
        R.string.text_personalization_onboarding_select_multiple_option_gender_title_02,
        gaLabel = ""
    ),

    CATEGORY(
        R.string.text_personalization_onboarding_select_multiple_option_category_title_01,
        R.string.text_personalization_onboarding_select_multiple_option_category_title_02,
        gaLabel = ""
    ),

    FASHION_TASTE(
        R.string.text_personalization_onboarding_select_multiple_option_style_title_01,
        R.string.text_personalization_onboarding_select_multiple_option_style_title_02,
        gaLabel = ""
    );

    companion object {
        /**
         * Gender choices; SeparatedGenderLabel receives an entry directly and returns its gaLabel
         * without any lookup.
         */
        enum class NewOnboardingGender(
            @StringRes val type: Int,
            val gaLabel: String
        ) {
            WOMEN(R.string.text_personalization_onboarding_select_gender_women, gaLabel = ""),
            MEN(R.string.text_personalization_onboarding_select_gender_men, gaLabel = ""),
            KIDS(R.string.text_personalization_onboarding_select_gender_kids, gaLabel = ""),
            BABY(R.string.text_personalization_onboarding_select_gender_baby, gaLabel = "");

            /**
             * An empty companion object gives the enum a companion that extension functions can be
             * declared on.
             */
            companion object
        }

        /**
         * Category choices keyed by type; SeparatedCategoryLabel builds a map from type to entry,
         * so two entries sharing a type id would leave only the later one reachable.
         */
        enum class NewOnboardingCategory(
            @StringRes val type: Int,
            val gaLabel: String
        ) {
            OUTERWEAR(R.string.text_personalization_onboarding_select_category_option_1, gaLabel =""),
            TOPS(R.string.text_personalization_onboarding_select_category_option_2, gaLabel =""),
            BOTTOMS(R.string.text_personalization_onboarding_select_category_option_3, gaLabel =""),
            DRESSES_AND_SKIRT(R.string.text_personalization_onboarding_select_category_option_4, gaLabel =""),
            INNERWEAR_AND_UNDERWEAR(R.string.text_personalization_onboarding_select_category_option_5, gaLabel =""),
            LOUNGEWEAR_AND_HOME(R.string.text_personalization_onboarding_select_category_option_6, gaLabel =""),
            SPORT_UTILITY_WEAR(R.string.text_personalization_onboarding_select_category_option_7, gaLabel =""),
            ACCESSORIES(R.string.text_personalization_onboarding_select_category_option_8, gaLabel =""),
            LOUNGEWEAR(R.string.text_personalization_onboarding_select_category_sweaters_cardigans, gaLabel =""),
            UV_CUT_DRY(R.string.text_personalization_onboarding_select_category_option_9, gaLabel =""),
            NATURAL_MATERIAL_WEAR(R.string.text_personalization_onboarding_select_category_option_10, gaLabel =""),
            DOWN_WEAR(R.string.text_personalization_onboarding_select_category_option_11, gaLabel =""),
            THERMAL_INNERWEAR(R.string.text_personalization_onboarding_select_category_option_12 , gaLabel = "");

            companion object
        }

        /**
         * Style choices, each with an image. WOMEN_ and MEN_ entries reuse the same string id for
         * a style, and associateBy keeps the last entry per key, so in
         * SeparatedFashionTasteLabel's map the clean id resolves to MEN_CLEAN, while the cute id,
         * used only by WOMEN_CUTE, resolves to that entry.
         */
        enum class NewOnboardingFashionTaste(
            @StringRes val type: Int,
            @DrawableRes val img: Int,
            val gaLabel: String
        ) {
            WOMEN_CLEAN(R.string.text_personalization_onboarding_select_style_clean,R.drawable.women_fashion_clean, gaLabel = ""),
            WOMEN_CUTE(R.string.text_personalization_onboarding_select_style_cute,R.drawable.women_fashion_cute, gaLabel = ""),
            WOMEN_CASUAL(R.string.text_personalization_onboarding_select_style_casual,R.drawable.women_fashion_casual, gaLabel = ""),
            WOMEN_ACTIVE(R.string.text_personalization_onboarding_select_style_active,R.drawable.women_fashion_active, gaLabel = ""),
            WOMEN_LOUNGE(R.string.text_personalization_onboarding_select_style_lounge,R.drawable.women_fashion_lounge, gaLabel = ""),
            WOMEN_GRAPHIC_AND_LOGOS(R.string.text_personalization_onboarding_select_style_graphic_logos,R.drawable.women_fashion_graphic,gaLabel = ""),

            MEN_CLEAN(R.string.text_personalization_onboarding_select_style_clean,R.drawable.men_fashion_clean, gaLabel = ""),
            MEN_CASUAL(R.string.text_personalization_onboarding_select_style_casual,R.drawable.men_fashion_casual, gaLabel = ""),
            MEN_ACTIVE(R.string.text_personalization_onboarding_select_style_active,R.drawable.men_fashion_active, gaLabel = ""),
            MEN_LOUNGE(R.string.text_personalization_onboarding_select_style_lounge,R.drawable.men_fashion_lounge, gaLabel = ""),
            MEN_GRAPHIC_AND_LOGOS(R.string.text_personalization_onboarding_select_style_graphic_logos,R.drawable.men_fashion_graphic,gaLabel = "");

            companion object
        }

    }
}

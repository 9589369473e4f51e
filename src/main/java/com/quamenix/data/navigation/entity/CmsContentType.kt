/*
 * Maps the "_type" string of each CMS body block to an enum constant, which CmsBodyEr exposes as
 * its type field. Gson matches the incoming string against each constant's @SerializedName value
 * exactly, case included, and a string with no match becomes null, which CmsBodyEr.type can hold
 * because it is nullable. The key property carries a string per constant for code that works with
 * raw values.
 */
package com.quamenix.data.navigation.entity

import com.google.gson.annotations.SerializedName

/**
 * cms body 내의 type 정의
 */
enum class CmsContentType(val key: String) {
    /**
     * Supporting a new block type needs a new constant with the exact wire string in its
     * annotation; until one exists, Gson yields null for that block's type.
     */
    @SerializedName("GenderCollectionER")
    CMS_GENDER_COLLECTION("GenderCollectionER"),

    @SerializedName("CmsFloatingTickers")
    CMS_FLOATING_TICKERS("CmsFloatingTickers"),

    @SerializedName("SpacerER")
    SPACER("SpacerER"),

    @SerializedName("ContentsCardER")
    CONTENTS_CARD("ContentsCardER"),

    @SerializedName("LinkTextER")
    LINK_TEXT("LinkTextER"),

    @SerializedName("HeadingER")
    HEADING("HeadingER"),

    @SerializedName("ImagePlusTextCollectionER")
    IMAGE_PLUS_TEXT_COLLECTION("ImagePlusTextCollectionER"),

    @SerializedName("LinkER")
    LINK("LinkER"),

    @SerializedName("ImagePlusTextER")
    IMAGE_PLUS_TEXT("ImagePlusTextER"),

    @SerializedName("ClassListER")
    CLASS_LIST("ClassListER"),

    @SerializedName("ClassItemER")
    CLASS_ITEM("ClassItemER"),

    /**
     * The constant name differs from its wire string; Gson reads only the annotation value, so
     * renaming a constant does not change parsing.
     */
    @SerializedName("HorizontalRuleER")
    HORIZONTAL_RULER("HorizontalRuleER"),

    @SerializedName("ImageER")
    IMAGE("ImageER"),

    @SerializedName("CategoryListER")
    CATEGORY_LIST("CategoryListER"),

    @SerializedName("VideoInlineER")
    VIDEO_IN_LINE("VideoInlineER"),

    @SerializedName("NoDat")
    NO_DATA("GenderCollectionER"),

    @SerializedName("MediaBannerER")
    MEDIA_BANNER("MediaBannerER"),

    @SerializedName("TabsER")
    TABS_ER("TabsER"),

    @SerializedName("TabER")
    TAB("TabER"),

    @SerializedName("ButtonWithModalGroupER")
    BUTTON_WITH_MODAL_GROUP("ButtonWithModalGroupER"),

    @SerializedName("ButtonWithModalER")
    BUTTON_WITH_MODAL("ButtonWithModalER"),

    @SerializedName("CaptionER")
    CAPTION("CaptionER"),

    @SerializedName("MediaWithProductsER")
    MEDIA_WITH_PRODUCTS("MediaWithProductsER"),

    @SerializedName("MediaEnhancementsER")
    MEDIA_ENHANCEMENTS("MediaEnhancementsER"),
    @SerializedName("ButtonER")
    BUTTON("ButtonER"),

    @SerializedName("ProductCollectionER")
    PRODUCT_COLLECTION("ProductCollectionER"),

    @SerializedName("BodyER")
    BODY("BodyER"),

    @SerializedName("PLPTemplateER")
    PLP_TEMPLATE("PLPTemplateER"),

    @SerializedName("MediaCarouselER")
    MEDIA_CAROUSEL("MediaCarouselER"),

    @SerializedName("TextER")
    TEXT("TextER"),

    @SerializedName("AnnotationER")
    ANNOTATION("AnnotationER"),
    @SerializedName("AccordionER")
    ACCORDION("AccordionER")
}

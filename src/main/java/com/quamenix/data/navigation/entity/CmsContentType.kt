package com.quamenix.data.navigation.entity

import json.JsonName

/**
 * cms body 내의 type 정의
 */
enum class CmsContentType(val key: String) {
    @JsonName("GenderCollectionER")
    CMS_GENDER_COLLECTION("GenderCollectionER"),

    @JsonName("CmsFloatingTickers")
    CMS_FLOATING_TICKERS("CmsFloatingTickers"),

    @JsonName("SpacerER")
    SPACER("SpacerER"),

    @JsonName("ContentsCardER")
    CONTENTS_CARD("ContentsCardER"),

    @JsonName("LinkTextER")
    LINK_TEXT("LinkTextER"),

    @JsonName("HeadingER")
    HEADING("HeadingER"),

    @JsonName("ImagePlusTextCollectionER")
    IMAGE_PLUS_TEXT_COLLECTION("ImagePlusTextCollectionER"),

    @JsonName("LinkER")
    LINK("LinkER"),

    @JsonName("ImagePlusTextER")
    IMAGE_PLUS_TEXT("ImagePlusTextER"),

    @JsonName("ClassListER")
    CLASS_LIST("ClassListER"),

    @JsonName("ClassItemER")
    CLASS_ITEM("ClassItemER"),

    /**
     * The constant name says RULER, but the wire text is "HorizontalRuleER". JSON matching uses
     * the annotation string, not the constant name.
     */
    @JsonName("HorizontalRuleER")
    HORIZONTAL_RULER("HorizontalRuleER"),

    @JsonName("ImageER")
    IMAGE("ImageER"),

    @JsonName("CategoryListER")
    CATEGORY_LIST("CategoryListER"),

    /**
     * The wire text is "VideoInlineER" with no separate word break, even though the constant is
     * VIDEO_IN_LINE.
     */
    @JsonName("VideoInlineER")
    VIDEO_IN_LINE("VideoInlineER"),

    @JsonName("NoDat")
    NO_DATA("GenderCollectionER"),

    @JsonName("MediaBannerER")
    MEDIA_BANNER("MediaBannerER"),

    @JsonName("TabsER")
    TABS_ER("TabsER"),

    @JsonName("TabER")
    TAB("TabER"),

    @JsonName("ButtonWithModalGroupER")
    BUTTON_WITH_MODAL_GROUP("ButtonWithModalGroupER"),

    @JsonName("ButtonWithModalER")
    BUTTON_WITH_MODAL("ButtonWithModalER"),

    @JsonName("CaptionER")
    CAPTION("CaptionER"),

    @JsonName("MediaWithProductsER")
    MEDIA_WITH_PRODUCTS("MediaWithProductsER"),

    @JsonName("MediaEnhancementsER")
    MEDIA_ENHANCEMENTS("MediaEnhancementsER"),
    @JsonName("ButtonER")
    BUTTON("ButtonER"),

    @JsonName("ProductCollectionER")
    PRODUCT_COLLECTION("ProductCollectionER"),

    @JsonName("BodyER")
    BODY("BodyER"),

    @JsonName("PLPTemplateER")
    PLP_TEMPLATE("PLPTemplateER"),

    @JsonName("MediaCarouselER")
    MEDIA_CAROUSEL("MediaCarouselER"),

    @JsonName("TextER")
    TEXT("TextER"),

    @JsonName("AnnotationER")
    ANNOTATION("AnnotationER"),
    @JsonName("AccordionER")
    ACCORDION("AccordionER")
}

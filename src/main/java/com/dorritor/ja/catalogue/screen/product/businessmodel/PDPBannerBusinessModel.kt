/*
 * Groups the product page's CMS banner items into header, content and footer lists, and each list
 * can mix any of the Item subtypes below. Every subtype declares link, imageUrl, gaCategory and
 * gaLabel as its own properties and passes them up to Item, which keeps none of them. Ticker,
 * product collection and heading items can only be built through their secondary constructors,
 * which fill in fixed values for the fields those kinds lack.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import com.quamenix.data.product.entity.ProductIds

/**
 * Provide PDP banner blocks :
 *
 *  [header]: banners of the header block
 *  [content]: banners of the content block
 *  [footer]: banners of the footer block
 **/
data class PDPBannerBusinessModel(
    val header: List<Item>,
    val content: List<Item>,
    val footer: List<Item>
) {
    /**
     * Its constructor parameters are not properties, so an Item reference exposes no fields, and
     * reading banner data needs a cast or a match on the concrete subtype.
     */
    abstract class Item(
        link: String,
        imageUrl: String,
        gaCategory: String,
        gaLabel: String
    )

    // Link Type
    // Image Link Type
    data class CmsLink(
        val link: String,
        val imageUrl: String,
        val gaCategory: String,
        val gaLabel: String
    ) : Item(link, imageUrl, gaCategory, gaLabel)

    /**
     * PDP ticker banner
     */
    data class CmsTicker private constructor(
        val link: String,
        val imageUrl: String,
        val gaCategory: String,
        val gaLabel: String,
        val message: String,
        val tickerColor: Int,
        val tickerTextColor: Int,
        val variant: TickerVariant,
        val closable: Boolean,
    ) : Item(link, imageUrl, gaCategory, gaLabel) {
        /**
         * Tickers take no image, so imageUrl is fixed to an empty string, and equals and hashCode
         * still compare it.
         */
        constructor(
            link: String,
            gaCategory: String,
            gaLabel: String,
            message: String,
            tickerColor: Int,
            tickerTextColor: Int,
            variant: TickerVariant,
            closable: Boolean,
        ) : this(link, "", gaCategory, gaLabel, message, tickerColor, tickerTextColor, variant, closable)
    }

    /**
     * PDP Custom element to provide product info by [productIds] and theme [type] provided by CMS
     */
    data class CmsProductCollection private constructor(
        val link: String,
        val imageUrl: String,
        val gaCategory: String,
        val gaLabel: String,
        val type: String?,
        val productIds: ProductIds?,
    ) : Item(
        link,
        imageUrl,
        gaCategory,
        gaLabel
    ) {
        /**
         * Link and gaLabel become empty strings and imageUrl the literal "skip", so only
         * gaCategory, type and productIds come from the caller.
         */
        constructor(
            gaCategory: String,
            productIds: ProductIds?,
            type: String?,
        ) : this("", "skip", gaCategory, "", type, productIds)
    }

    /**
     * PDP Custom element to build heading based on [title] and [subTitle] params provided by CMS
     */
    data class CmsProductHeading private constructor(
        val link: String,
        val imageUrl: String,
        val gaCategory: String,
        val gaLabel: String,
        val title: String?,
        val subTitle: String?,
        val color: String?,
        val htmlTag: String?,
        val align: String?,
    ) : Item(
        link,
        imageUrl,
        gaCategory,
        gaLabel
    ) {
        /**
         * As with the collection item, link is empty and imageUrl is "skip", but gaLabel and the
         * five nullable heading fields are kept.
         */
        constructor(
            gaCategory: String,
            gaLabel: String,
            title: String?,
            subTitle: String?,
            color: String?,
            htmlTag: String?,
            align: String?,
        ) : this("", "skip", gaCategory, gaLabel, title, subTitle, color, htmlTag, align)
    }

    /**
     * The property order differs from CmsLink, with imageUrl coming fourth, so positional calls
     * must follow this order.
     */
    data class CmsImagePlusText(
        val link: String,
        val gaCategory: String,
        val gaLabel: String,
        val imageUrl: String,
        val title: String,
        val description: String,
        val head: String,
        val headColor: Int
    ) : Item(link, imageUrl, gaCategory, gaLabel)
}

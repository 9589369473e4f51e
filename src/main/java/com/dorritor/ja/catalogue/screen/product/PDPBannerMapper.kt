/*
 * Builds the product-page banner model from the header, content and footer sections of
 * productSync. Each section drops items whose layout type is NONE, then passes each remaining item
 * to toBannerModels, which returns a list of one banner object or an empty list. Source order is
 * kept within each section. A missing result, productSync or section gives an empty list. The
 * three lists are typed List<Any> and mix CmsLink, CmsImagePlusText, CmsTicker, CmsProductHeading
 * and CmsProductCollection objects, so code that reads them must check each element's type.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.CmsHeadingItem
import com.quamenix.data.product.entity.CmsImagePlusTextItem
import com.quamenix.data.product.entity.CmsItem
import com.quamenix.data.product.entity.CmsLinkItem
import com.quamenix.data.product.entity.CmsProductCollectionItem
import com.quamenix.data.product.entity.CmsTickerItem
import com.quamenix.data.product.entity.LayoutType
import com.quamenix.data.product.entity.ProductDetailResult
import com.dorritor.ja.catalogue.screen.product.businessmodel.HeadColor
import com.dorritor.ja.catalogue.screen.product.businessmodel.PDPBannerBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.TickerBackgroundColor
import com.dorritor.ja.catalogue.screen.product.businessmodel.TickerTextColor
import com.dorritor.ja.catalogue.screen.product.businessmodel.TickerVariant

class PDPBannerMapper : Mapper<SPAResponseT<ProductDetailResult>, PDPBannerBusinessModel> {

    override fun transform(entity: SPAResponseT<ProductDetailResult>): PDPBannerBusinessModel {
        val result = entity.result

        // Using flatMap with zero-or-one-element lists works as a map and a filter in one step.
        // Items that yield no banner simply disappear from the section.
        val headers: List<Any> = result
            ?.productSync
            ?.header
            ?.filter { it.layoutType != LayoutType.NONE }
            ?.flatMap { toBannerModels(it) } ?: listOf()

        val contents: List<Any> = result
            ?.productSync
            ?.content
            ?.filter { it.layoutType != LayoutType.NONE }
            ?.flatMap { toBannerModels(it) } ?: listOf()

        val footers: List<Any> = result
            ?.productSync
            ?.footer
            ?.filter { it.layoutType != LayoutType.NONE }
            ?.flatMap { toBannerModels(it) } ?: listOf()
        return PDPBannerBusinessModel(
            headerBanner = headers,
            contentBanner = contents,
            footerBanner = footers
        )
    }

    companion object {
        /**
         * Picks the banner kind from layoutType, then casts with as?. If the runtime class does
         * not match the layout type, the result is an empty list rather than an exception. Any
         * layout type that is not listed here also yields an empty list.
         */
        private fun toBannerModels(item: CmsItem): List<Any> {
            return when (item.layoutType) {
                LayoutType.CMS_LINK -> {
                    item
                        .let { it as? CmsLinkItem }
                        ?.let {
                            // Only the first child is read. A missing child or a null imageUrl
                            // gives an empty string.
                            var img = it.children.firstOrNull()?.imageUrl ?: ""
                            if (!img.startsWith("https:") && !img.isEmpty()) {
                                img = "https:" + img
                            }
                            listOf(
                                PDPBannerBusinessModel.CmsLink(
                                    url = it.url ?: "",
                                    imageUrl = img,
                                    gaCategory = it.gaCategory ?: "",
                                    gaLabel = it.gaLabel ?: ""
                                )
                            )
                        } ?: listOf()
                }
                LayoutType.CMS_IMAGE_PLUS_TEXT -> {
                    item
                        .let { it as? CmsImagePlusTextItem }
                        ?.let {
                            val firstChild = it.children.firstOrNull()
                            // imageUrl is used when it is non-empty, otherwise largeImageUrl,
                            // otherwise the empty string. A null child or null URL counts as
                            // length 0.
                            var img = if ((firstChild?.imageUrl?.length ?: 0) > 0) {
                                firstChild?.imageUrl
                            }
                            else if ((firstChild?.largeImageUrl?.length ?: 0) > 0) {
                                firstChild?.largeImageUrl
                            }
                            else {
                                ""
                            }
                            // The !! cannot throw here, because each branch yields either a URL
                            // whose length was just checked to be above zero or the empty string.
                            if (!img!!.startsWith("https:") && !img.isEmpty()) {
                                img = "https:" + img
                            }
                            // Null text fields become empty strings. headColor is turned from its
                            // key into a colour resource, and an unknown or missing key falls back
                            // to NORMAL.
                            listOf(
                                PDPBannerBusinessModel.CmsImagePlusText(
                                    link = it.link ?: "",
                                    gaCategory = it.gaCategory ?: "",
                                    gaLabel = it.gaLabel ?: "",
                                    imageUrl = img,
                                    title = it.title ?: "",
                                    description = it.description ?: "",
                                    head = it.head ?: "",
                                    headColor = when (it.headColor ?: "") {
                                        HeadColor.NORMAL.key -> HeadColor.NORMAL.colorRes
                                        HeadColor.WEAK.key -> HeadColor.WEAK.colorRes
                                        HeadColor.CAUTION.key -> HeadColor.CAUTION.colorRes
                                        else -> HeadColor.NORMAL.colorRes
                                    }
                                )
                            )
                        } ?: listOf()
                }
                LayoutType.CMS_TICKER -> {
                    item
                        .let { it as? CmsTickerItem }
                        ?.let {
                            // messageOne is passed on as it is. variant matches the first
                            // TickerVariant whose value equals the item's variant and defaults to
                            // STATIC. toggleButton defaults to false.
                            listOf(
                                PDPBannerBusinessModel.CmsTicker(
                                    url = it.url ?: "",
                                    gaCategory = it.gaCategory ?: "",
                                    gaLabel = it.gaLabel ?: "",
                                    messageOne = it.messageOne,
                                    typeOne = when (it.typeOne ?: "") {
                                        // The typeOne key is matched against TickerBackgroundColor
                                        // keys. A null or unmatched key gives the PRIMARY colour
                                        // resource.
                                        TickerBackgroundColor.PRIMARY.key -> TickerBackgroundColor.PRIMARY.colorRes
                                        TickerBackgroundColor.SECONDARY.key -> TickerBackgroundColor.SECONDARY.colorRes
                                        TickerBackgroundColor.ATTENTION.key -> TickerBackgroundColor.ATTENTION.colorRes
                                        else -> TickerBackgroundColor.PRIMARY.colorRes
                                    },
                                    typeTwo = when (it.typeOne ?: "") {
                                        // The text colour is looked up with the same typeOne key,
                                        // this time in TickerTextColor. A null or unmatched key
                                        // gives PRIMARY.
                                        TickerTextColor.PRIMARY.key -> TickerTextColor.PRIMARY.colorRes
                                        TickerTextColor.SECONDARY.key -> TickerTextColor.SECONDARY.colorRes
                                        TickerTextColor.ATTENTION.key -> TickerTextColor.ATTENTION.colorRes
                                        else -> TickerTextColor.PRIMARY.colorRes
                                    },
                                    variant = TickerVariant.values().firstOrNull { variant -> variant.value == it.variant }
                                        ?: TickerVariant.STATIC,
                                    toggleButton = it.toggleCloseButton ?: false
                                )
                            )

                        } ?: listOf()
                }
                LayoutType.CMS_HEADING -> {
                    item
                        .let { it as? CmsHeadingItem }
                        ?.let {
                            // The heading fields are copied unchanged with no defaults, so any
                            // nulls reach the model as nulls.
                            listOf(
                                PDPBannerBusinessModel.CmsProductHeading(
                                        gaCategory = it.gaCategory,
                                        gaLabel = it.gaLabel,
                                        content = it.content,
                                        subContent = it.subContent,
                                        color = it.color,
                                        htmlTag = it.htmlTag,
                                        align = it.align
                                )
                            )
                        } ?: listOf()
                }
                LayoutType.CMS_PRODUCT_COLLECTION -> {
                    item
                        .let { it as? CmsProductCollectionItem }
                        ?.let {
                            // productIds are copied here as they are, without the hyphen splitting
                            // that CollectionModelMapper applies to the same kind of item.
                            listOf(
                                PDPBannerBusinessModel.CmsProductCollection(
                                        gaCategory = it.gaCategory,
                                        productIds = it.productIds,
                                        type = it.type
                                )
                            )
                        } ?: listOf()
                }
                else -> listOf()
            }
        }
    }
}

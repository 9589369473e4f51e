/*
 * Describes one node of a CMS content tree as Gson reads it, using a single flat class that
 * carries every field any kind of node may use, so each node fills only the properties its JSON
 * has and the rest stay null. Nodes nest through lists of the same class (content, media,
 * modalContents, buttonContainer and the four corner lists) and through productIds, so a whole
 * tree is mapped in one parse. The two enum fields, type and variant, are the values a reader can
 * branch on, while fields holding raw JSON are left for later reading once the node's shape is
 * known.
 */
package com.quamenix.data.navigation.entity

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Each parameter is bound to the JSON key named in its SerializedName, not to its Kotlin name, so
 * renaming a property keeps parsing intact while changing a key string breaks it. children,
 * linkText, customContent and the logoImage elements stay as JsonElement because their JSON shape
 * is not fixed here, and informationContent, as List<Any>, gets the generic maps, lists, strings
 * and doubles Gson builds for plain JSON. productIds holds one nested node, so
 * {"prioritized":["a"],"default":["b"]} under that key fills the child's prioritized and default
 * lists, not this node's.
 */
data class CmsContentEr(
	@SerializedName("_type") val type: CmsContentType?,
	@SerializedName("alignment") val alignment: String?,
	@SerializedName("children") val children: JsonElement?,
	@SerializedName("content") val content: List<CmsContentEr>?,

	@SerializedName("variant") val variant: CmsContentVariantType?,

	@SerializedName("src") val src: String?,
	@SerializedName("alt") val alt: String?,
	@SerializedName("height") val height: Int?,
	@SerializedName("width") val width: Int?,

	@SerializedName("href") val href: String?,
	@SerializedName("target") val target: String?,

	@SerializedName("icon") val icon: String?,
	@SerializedName("iconPosition") val iconPosition: String?,

	@SerializedName("gaLabel") val gaLabel: String?,
	@SerializedName("gaCategory") val gaCategory: String?,

	@SerializedName("url") val url: String?,

	@SerializedName("description") val description: String?,

	@SerializedName("media") val media: List<CmsContentEr>?,

	@SerializedName("title") val title: String?,

	@SerializedName("caption") val caption: String?,

	@SerializedName("margin") val margin: String?,
	@SerializedName("htmlTag") val htmlTag: String?,

	@SerializedName("linkText") val linkText: JsonElement,

	@SerializedName("videoUrl") val videoUrl: String?,
	@SerializedName("posterImage") val posterImage: String?,
	@SerializedName("altText") val altText: String?,
	@SerializedName("loop") val loop: Boolean?,
	@SerializedName("aspectRatio") val aspectRatio: String?,

	@SerializedName("copyrightText") val copyrightText: String?,
	@SerializedName("copyrightTextColor") val copyrightTextColor: String?,
	@SerializedName("informationContent") val informationContent: List<Any>?,
	@SerializedName("logoImage") val logoImage: List<JsonElement>?,
	@SerializedName("modelName") val modelName: String?,
	@SerializedName("modelNameColor") val modelNameColor: String?,
	@SerializedName("priceLabel") val priceLabel: String?,
	@SerializedName("priceText") val priceText: String?,
	@SerializedName("priceTextColor") val priceTextColor: String?,
	@SerializedName("dualPriceOriginalTextColor") val dualPriceOriginalTextColor: String?,
	@SerializedName("dualPriceOriginalAlignment") val dualPriceOriginalAlignment: String?,
	@SerializedName("dualPriceOriginal") val dualPriceOriginal: String?,
	@SerializedName("productName") val productName: String?,
	@SerializedName("textColor") val textColor: String?,
	@SerializedName("largePosterImage") val largePosterImage: String?,
	@SerializedName("largeVideoRatio") val largeVideoRatio: String?,
	@SerializedName("largeVideoUrl") val largeVideoUrl: String?,
	@SerializedName("progressBar") val progressBar: Boolean?,
	@SerializedName("smallMediumPosterImage") val smallMediumPosterImage: String?,
	@SerializedName("smallMediumVideoRatio") val smallMediumVideoRatio: String?,
	@SerializedName("smallMediumVideoUrl") val smallMediumVideoUrl: String?,

	@SerializedName("defaultIndex") val defaultIndex: Int?,
	@SerializedName("label") val label: String?,
	@SerializedName("customContent") val customContent: JsonElement?,

	@SerializedName("largeImageRatio") val largeImageRatio: String?,
	@SerializedName("smallMediumImageRatio") val smallMediumImageRatio: String?,
	@SerializedName("smallMediumImageUrl") val smallMediumImageUrl: String?,

	@SerializedName("buttonLabel") val buttonLabel: String?,

	@SerializedName("modalContents") val modalContents: List<CmsContentEr>?,
	@SerializedName("modalTitle") val modalTitle: String?,

	@SerializedName("swipeable") val swipeable: Boolean?,

	@SerializedName("color") val color: String?,
	@SerializedName("largeImageUrl") val largeImageUrl: String?,

	@SerializedName("textAlign") val textAlign: String?,

	@SerializedName("buttonContainer") val buttonContainer: List<CmsContentEr>?,
	@SerializedName("buttonText") val buttonText: String?,

	@SerializedName("subCategoryId") val subCategoryId: String?,
	@SerializedName("disabled") val disabled: Boolean?,

	@SerializedName("ecRenewal") val ecRenewal: Boolean?,

	@SerializedName("isSmall") val isSmall: Boolean?,

	@SerializedName("bottomLeftContent") val bottomLeftContent: List<CmsContentEr>?,
	@SerializedName("bottomRightContent") val bottomRightContent: List<CmsContentEr>?,
	@SerializedName("topLeftContent") val topLeftContent: List<CmsContentEr>?,
	@SerializedName("topRightContent") val topRightContent: List<CmsContentEr>?,

	@SerializedName("productIds") val productIds: CmsContentEr?,
	@SerializedName("default") val default: List<String>?,
	@SerializedName("deprioritized") val deprioritized: List<String>?,
	@SerializedName("prioritized") val prioritized: List<String>?,

	@SerializedName("arrowVariant") val arrowVariant: String?,
	@SerializedName("autoplay") val autoplay: Boolean?,

	// JSON key "type" is kept apart from the "_type" content type
	@SerializedName("type") val displayType: String?,

	@SerializedName("expanded") val expanded: Boolean?
)

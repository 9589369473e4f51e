/*
 * Defines the common base of all CMS content items and turns each JSON object into the matching
 * subclass. Gson sees the JsonAdapter annotation and sends every value declared as CmsItem,
 * including entries of List<CmsItem> fields, through the nested Deserializer. The Deserializer
 * reads the _type string and hands the whole object to a plain Gson instance for the chosen class.
 */
package com.quamenix.data.product.entity

import com.quamenix.data.ext.getStringOrNull
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type

@JsonAdapter(CmsItem.Deserializer::class)
abstract class CmsItem(
    @SerializedName("_type")
    open val layoutType: LayoutType
) : Serializable {

    // Picks the concrete item class from the "_type" field.
    class Deserializer : JsonDeserializer<CmsItem> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): CmsItem? {
            val type = json?.asJsonObject?.getStringOrNull("_type")
            if (type != null) {
                // For example, {"_type":"CmsTicker"} yields a CmsTickerItem, while "CmsImage"
                // falls to the else branch and yields CmsUnsupportedItem("CmsImage").
                return when (type) {
                    "CmsLink" -> gson.fromJson(json, CmsLinkItem::class.java)
                    "CmsHeading" -> gson.fromJson(json, CmsHeadingItem::class.java)
                    "CmsProductCollection" -> gson.fromJson(
                        json,
                        CmsProductCollectionItem::class.java
                    )
                    "CmsImagePlusText" -> gson.fromJson(json, CmsImagePlusTextItem::class.java)
                    "CmsImagePlusTextCollection" -> gson.fromJson(
                        json,
                        CmsImagePlusTextCollectionItem::class.java
                    )
                    "CmsTicker" -> gson.fromJson(json, CmsTickerItem::class.java)
                    else -> CmsUnsupportedItem(type)
                }
            }
            // A missing _type also ends in CmsUnsupportedItem, here built with a null type.
            return CmsUnsupportedItem(type)
        }

        companion object {
            /**
             * It is created once and shared by every Deserializer instance.
             */
            private val gson = Gson()
        }
    }
}

/*
 * Parses a product sub-image from Gson in either of two JSON shapes: a plain string taken as the
 * image url, or an object with url, video, sizes, a model list and a flag. The class-level adapter
 * sends parsing through the nested Deserializer, which picks the shape by checking for a
 * JsonObject. Models are read by a separate Gson instance over a tree reader, so bad model data
 * nulls only that list.
 */
package com.quamenix.data.product.entity

import com.quamenix.data.ext.getStringOrNull
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@JsonAdapter(ProductSubImage.Deserializer::class)
data class ProductSubImage(
    @SerializedName("url") val url: String?,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("modelSize") val modelSize: String?,
    @SerializedName("productSize") val productSize: String?,
    @SerializedName("model") val model: List<Model>?,
    @SerializedName("showProductsInImageLink") val showProductsInImageLink: Boolean?
) {

    class Deserializer : JsonDeserializer<ProductSubImage> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ProductSubImage? {

            // A null element yields a null result, not an object with every field null.
            return json?.let {
                // Any element that is not an object, such as the primitive "a.jpg", takes the
                // plain-string path.
                when (it) {
                    is JsonObject -> getProductSubImageV2(it)
                    else -> getProductSubImageV1(it)
                }
            }
        }

        /**
         * Only url is filled, so "a.jpg" becomes an image with url "a.jpg" and the other five
         * fields null.
         */
        private fun getProductSubImageV1(json: JsonElement): ProductSubImage =
            ProductSubImage(json.asString, null, null, null, null, null)

        private fun getProductSubImageV2(json: JsonElement): ProductSubImage = with(json.asJsonObject) {
            val url = getStringOrNull("url")
            val videoUrl = getStringOrNull("videoUrl")
            val modelSize = getStringOrNull("modelSize")
            val productSize = getStringOrNull("productSize")
            // An absent or JSON-null model key is turned into null before parsing, so the model
            // list stays null.
            val modelList = transformToModelList(get("model")?.takeUnless { it.isJsonNull } as JsonArray?)
            // Objects or arrays under this key are not read and leave the flag null.
            val showProductsInImageLink = (get("showProductsInImageLink") as? JsonPrimitive)?.asBoolean

            ProductSubImage(url, videoUrl, modelSize, productSize, modelList, showProductsInImageLink)
        }

        @Suppress("UNCHECKED_CAST")
        private fun transformToModelList(content: JsonElement?): List<Model>? {
            return try {
                // The anonymous TypeToken subclass keeps the List<Model> element type that erasure
                // would drop.
                val type = object : TypeToken<List<Model>>() {}.type
                val gson = Gson()
                val token = TypeToken.get(type) as TypeToken<List<Model>>
                // Reads the existing element tree directly instead of going back to text; null
                // content gives null.
                content?.let { gson.fromJson(JsonTreeReader(it), token) }
            } catch (ex: JsonSyntaxException) {
                // Malformed model data drops only the model list and leaves the other fields
                // intact.
                null
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun transformToProductCombinationToList(content: JsonElement?): List<ModelProduct>? {
            return try {
                val type = object : TypeToken<List<ModelProduct>>() {}.type
                val gson = Gson()
                val token = TypeToken.get(type) as TypeToken<List<ModelProduct>>
                content?.let { gson.fromJson(JsonTreeReader(it), token) }
            } catch (ex: JsonSyntaxException) {
                null
            }
        }
    }
}

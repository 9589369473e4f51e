package com.dorritor.ja.catalogue.notification.businessModel

import com.google.gson.annotations.SerializedName

/**
 * Model for FCM payload
 */
data class FcmPayloadModel(
    @SerializedName("message") val message: String? = null,
    @SerializedName("sound") val sound: String? = null,
    @SerializedName("m") val messageId: String? = null,
    @SerializedName("a") val memberId: String? = null,
    @SerializedName("push_id") val deliveryId: String? = null,
    @SerializedName("transition") val existTransition: String? = null,
    @SerializedName("url") val transitionUrl: String? = null,
    @SerializedName("delivery_id_type") val deliveryIdType: String? = null,
    @SerializedName("template_name") val templateName: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)

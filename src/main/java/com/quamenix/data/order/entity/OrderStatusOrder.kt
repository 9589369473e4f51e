/*
 * Holds one order as parsed from a JSON status response by Gson: its status codes and wording,
 * return and cancel flags, links to split orders, timestamps, total, and nested pay-at-store,
 * payment and delivery objects.
 */
package com.quamenix.data.order.entity

import com.quamenix.data.storebasket.entity.PriceEntity
import com.google.gson.annotations.SerializedName

data class OrderStatusOrder(
    @SerializedName("status") val status: String,
    @SerializedName("subStatus") val subStatus: String,
    @SerializedName("statusWording") val statusWording: String,
    @SerializedName("returnableOrderFlag") val returnableOrderFlag: Boolean,
    @SerializedName("returnDueDate") val returnDueDate: Long?,
    @SerializedName("no") val no: String,
    @SerializedName("eReceiptId") val eReceiptId: String,
    @SerializedName("htmlExistenceFlag") val htmlExistenceFlag: Boolean,
    @SerializedName("returnExistenceFlag") val returnExistenceFlag: Boolean?,
    @SerializedName("integratedOrderNo") val integratedOrderNo: String,
    @SerializedName("splitType") val splitType: String,
    @SerializedName("splitOrders") val splitOrders: List<String>?,
    @SerializedName("cancelable") val cancelable: Boolean,
    @SerializedName("createdDateTime") val createdDateTime: Long,
    @SerializedName("image") val image: String?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("totalItems") val totalItems: Long?,
    @SerializedName("totalAmount") val totalAmount: PriceEntity,
    @SerializedName("isProvisionalOrder") val isProvisionalOrder: Boolean,
    @SerializedName("payAtStore") val payAtStore: OrderStatusPay?,
    @SerializedName("payment") val payment: List<OrderStatusPayment>?,
    @SerializedName("preOrderType") val preOrderType: String,
    @SerializedName("delivery") val delivery: OrderStatusDelivery?,
    @SerializedName("showDeliveryStatusBar") val showDeliveryStatusBar: Boolean?
)

package com.dorritor.ja.catalogue.screen.order.businessmodel

/**
 * OrderStatusItemBusinessModel: this class represents an order item
 * */
data class OrderStatusItemBusinessModel(
    val no: String,
    val status: OrderStatus,
    val orderSubStatus: OrderSubStatus,
    val methodType: OrderMethodType?,
    val paymentPaid: Boolean,
    val paymentType: OrderPaymentType?,
    val location: OrderLocation?,
    val imageUrl: String?,
    val deliveryDateFrom: Long?,
    val deliveryDateTo: Long?,
    val deliveryUserSelectedDateTime: DeliveryUserSelectedDateTime?,
    val showDeliveryStatusBar: Boolean?,
    val unattendedDeliveryType: UnattendedDeliveryLocation?,
    val totalItems: Int?,
    val totalAmount: Double,
    val currencyCode: String,
    val deliveryStoreName: String?,
    val deliveryLocation: String?,
    val storeName: String?,
    val deadline: Long?,
    val payAtStore: String?,
    val orderNumber: String,
    val isProvisional: Boolean,
    val returnableOrderFlag: Boolean,
    val returnExistenceFlag: Boolean?,
    val returnDueDate: Long?
)

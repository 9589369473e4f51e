/*
 * Turns order-status records from two sources, the cache types (names ending in Cache) and the
 * matching data-layer entities, into one model, NormalizedOrderStatusData, and its nested Data
 * types. Each toData extension copies fields one to one and calls the toData of each nested
 * object, so an order from either source ends in the same shape. A null nested object or list
 * stays null and is not replaced by a default. The cache conversions also narrow some lists with
 * filterIsInstance<String>(), which the entity conversions do not. A last list extension tests
 * whether one list of normalized orders is a prefix of another.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

import com.quamenix.data.order.entity.OrderStatusCategoryLabel
import com.quamenix.data.order.entity.OrderStatusDelivery
import com.quamenix.data.order.entity.OrderStatusOrder
import com.quamenix.data.order.entity.OrderStatusPay
import com.quamenix.data.order.entity.OrderStatusPayment
import com.quamenix.data.order.entity.OrderStatusPaymentPrice
import com.quamenix.data.order.entity.OrderStatusPreOrderDeliveryTime
import com.quamenix.data.order.entity.OrderStatusStore
import com.quamenix.data.order.entity.OrderStatusSubtitutions
import com.quamenix.data.order.entity.local.CurrencyEntityCache
import com.quamenix.data.order.entity.local.OrderStatusCategoryLabelCache
import com.quamenix.data.order.entity.local.OrderStatusDeliveryCache
import com.quamenix.data.order.entity.local.OrderStatusPayCache
import com.quamenix.data.order.entity.local.OrderStatusPaymentCache
import com.quamenix.data.order.entity.local.OrderStatusPaymentPriceCache
import com.quamenix.data.order.entity.local.OrderStatusPreOrderDeliveryTimeCache
import com.quamenix.data.order.entity.local.OrderStatusStoreCache
import com.quamenix.data.order.entity.local.OrderStatusSubtitutionsCache
import com.quamenix.data.order.entity.local.PreviousOrderStatusCache
import com.quamenix.data.order.entity.local.PriceEntityCache
import com.quamenix.data.storebasket.entity.CurrencyEntity
import com.quamenix.data.storebasket.entity.PriceEntity

/**
 * As a data class, its generated equals compares every property listed here, including the nested
 * Data objects. isAllSameInFrontOf relies on this to decide whether two orders match. payAtStore,
 * payment and delivery are null whenever the source object had them null.
 */
data class NormalizedOrderStatusData(
    val status: String,
    val subStatus: String,
    val statusWording: String,
    val returnableOrderFlag: Boolean,
    val returnDueDate: Long?,
    val orderNo: String,
    val eReceiptId: String,
    val htmlExistenceFlag: Boolean,
    val returnExistenceFlag: Boolean?,
    val integratedOrderNo: String,
    val splitType: String,
    val splitOrders: List<String>?,
    val cancelable: Boolean,
    val createdDateTime: Long,
    val image: String?,
    val active: Boolean?,
    val totalItems: Long?,
    val totalAmount: PriceEntityData,
    val isProvisionalOrder: Boolean,
    val payAtStore: OrderStatusPayData?,
    val payment: List<OrderStatusPaymentData>?,
    val preOrderType: String,
    val delivery: OrderStatusDeliveryData?,
    val showDeliveryStatusBar:Boolean?
)

/**
 * orderNo is filled from the cache's no field, and totalAmount is converted without a null check,
 * so the cache must always carry a total. splitOrders keeps only String elements, in their first
 * order. For example, a list holding "A", a null and "B" becomes ["A", "B"], an empty list stays
 * empty, and a null list stays null.
 */
fun PreviousOrderStatusCache.toData(): NormalizedOrderStatusData =
    NormalizedOrderStatusData(
        status = status,
        totalAmount = totalAmount.toData(),
        payAtStore = payAtStore?.toData(),
        payment = payment?.map {
            /**
             * Each payment is converted on its own, so the order and count of entries match the
             * cache list, and an empty list gives an empty list.
             */
            it.toData()
        },
        delivery = delivery?.toData(),
        preOrderType = preOrderType,
        showDeliveryStatusBar = showDeliveryStatusBar,
        subStatus = subStatus,
        statusWording = statusWording,
        returnableOrderFlag = returnableOrderFlag,
        returnDueDate = returnDueDate,
        orderNo = no,
        eReceiptId = eReceiptId,
        htmlExistenceFlag = htmlExistenceFlag,
        returnExistenceFlag = returnExistenceFlag,
        integratedOrderNo = integratedOrderNo,
        splitType = splitType,
        splitOrders = splitOrders?.filterIsInstance<String>(),
        cancelable = cancelable,
        createdDateTime = createdDateTime,
        image = image,
        active = active,
        totalItems = totalItems,
        isProvisionalOrder = isProvisionalOrder
    )

/**
 * Flat copy of the cached store, where only categoryLabel needs its own conversion. The field list
 * is the same as OrderStatusStore.toData below, so a field added to OrderStatusStoreData must be
 * copied in both places.
 */
fun OrderStatusStoreCache.toData(): OrderStatusStoreData = OrderStatusStoreData(
    id = id,
    categoryLabel = categoryLabel?.map {
        // One label is converted for each cached label, in order. A null categoryLabel list stays
        // null instead of turning into an empty list.
        it.toData()
    },
    todayOpenTimeRangeStart = todayOpenTimeRangeStart,
    todayOpenTimeRangeEnd = todayOpenTimeRangeEnd,
    name = name,
    g1ImsStoreId4 = g1ImsStoreId4,
    g1ImsStoreId6 = g1ImsStoreId6,
    g1ImsStoreId13 = g1ImsStoreId13,
    typeCode = typeCode,
    url = url,
    deliveryFlg = deliveryFlg,
    clickAndCollectFlg = clickAndCollectFlg,
    announcement = announcement,
    kidsFlag = kidsFlag,
    babyFlag = babyFlag,
    inventoryFlg = inventoryFlg,
    maternityFlg = maternityFlg,
    openDate = openDate,
    parkingFlg = parkingFlg,
    womenFlg = womenFlg,
    menFlg = menFlg,
    paymentMethods = paymentMethods,
    businessStatus = businessStatus,
    orderAndPickFlag = orderAndPickFlag,
    lat = lat,
    lon = lon,
    distance = distance,
    countryNameShort = countryNameShort,
    postcode = postcode,
    area0Code = area0Code,
    area0Name = area0Name,
    area1Code = area1Code,
    area1Name = area1Name,
    municipality = municipality,
    number = number,
    building = building,
    phone = phone,
    pickupLocation = pickupLocation,
    wdOpenAt = wdOpenAt,
    wdCloseAt = wdCloseAt,
    weOpenAt = weOpenAt,
    weCloseAt = weCloseAt,
    openHours = openHours,
    holiday = holiday,
    monOpenAt = monOpenAt,
    monCloseAt = monCloseAt,
    tueOpenAt = tueOpenAt,
    tueCloseAt = tueCloseAt,
    wedOpenAt = wedOpenAt,
    wedCloseAt = wedCloseAt,
    thuOpenAt = thuOpenAt,
    thuCloseAt = thuCloseAt,
    friOpenAt = friOpenAt,
    friCloseAt = friCloseAt,
    satOpenAt = satOpenAt,
    satCloseAt = satCloseAt,
    sunOpenAt = sunOpenAt,
    sunCloseAt = sunCloseAt,
    holOpenAt = holOpenAt,
    holCloseAt = holCloseAt,
    businessStatusShortComment = businessStatusShortComment,
    irregularOpenTimeShortComment = irregularOpenTimeShortComment
)

/**
 * The store is optional and is converted only when present, while deadline is copied unchanged.
 * Both pay-at-store sources go through this same shape.
 */
fun OrderStatusPayCache.toData(): OrderStatusPayData = OrderStatusPayData(
    store = store?.toData(),
    deadline = deadline
)

fun OrderStatusCategoryLabelCache.toData(): OrderStatusCategoryLabelData = OrderStatusCategoryLabelData(
    name = name
)

/**
 * currency is converted with no safe call, so a price always comes with a currency. value is
 * copied as it is, with no rounding or currency handling.
 */
fun PriceEntityCache.toData(): PriceEntityData = PriceEntityData(
    currency = currency.toData(),
    value = value
)

fun CurrencyEntityCache.toData(): CurrencyEntityData = CurrencyEntityData(
    code = code,
    symbol = symbol
)

/**
 * authorizationPrice becomes an OrderStatusPaymentPriceData, which holds a bare currency code and
 * value. It is not a PriceEntityData with a symbol.
 */
fun OrderStatusPaymentCache.toData(): OrderStatusPaymentData = OrderStatusPaymentData(
    type = type,
    authorizationPrice = authorizationPrice?.toData(),
    paidFlag = paidFlag,
    receiptFlag = receiptFlag,
    expiryDatetime = expiryDatetime
)

fun OrderStatusPaymentPriceCache.toData(): OrderStatusPaymentPriceData = OrderStatusPaymentPriceData(
    currencyCode = currencyCode,
    value = value
)

/**
 * substitutions is converted only when present. fromDate and format pass through unchanged, so any
 * formatting is done by whoever reads this data.
 */
fun OrderStatusPreOrderDeliveryTimeCache.toData(): OrderStatusPreOrderDeliveryTimeData =
    OrderStatusPreOrderDeliveryTimeData(
        fromDate = fromDate,
        substitutions = substitutions?.toData(),
        format = format
    )

fun OrderStatusSubtitutionsCache.toData(): OrderStatusSubtitutionsData = OrderStatusSubtitutionsData(
    month = month,
    mini = mini,
    max = max
)

/**
 * voucherNo and trackingUrls drop any element that is not a String, for example nulls, and keep
 * the order of the rest. The single trackingUrl is copied as is, so both the single URL and the
 * list can be set at once.
 */
fun OrderStatusDeliveryCache.toData(): OrderStatusDeliveryData = OrderStatusDeliveryData(
    deliveryDateFrom = deliveryDateFrom,
    preOrderDeliveryTimeWording = preOrderDeliveryTimeWording?.toData(),
    deliveryDateTo = deliveryDateTo,
    userSelected = userSelected,
    methodType = methodType,
    optionType = optionType,
    location = location,
    unattendedDeliveryType = unattendedDeliveryType,
    deliveryStoreName = deliveryStoreName,
    storeName = storeName,
    shippingCarrier = shippingCarrier,
    shippingCarrierWording = shippingCarrierWording,
    voucherNo = voucherNo?.filterIsInstance<String>(),
    trackingUrl = trackingUrl,
    trackingUrls = trackingUrls?.filterIsInstance<String>(),
    storeArrivalDate = storeArrivalDate,
    shipmentDate = shipmentDate
)

/**
 * From here on are the entity versions of the cache conversions above. They build the same Data
 * types, so an order looks the same whether it was read from the cache or from the entity.
 */
fun OrderStatusPay.toData(): OrderStatusPayData = OrderStatusPayData(
    store = store?.toData(),
    deadline = deadline
)

/**
 * Copies the same fields as OrderStatusStoreCache.toData. Only the argument order differs, and
 * that has no effect because every argument is named.
 */
fun OrderStatusStore.toData(): OrderStatusStoreData = OrderStatusStoreData(
    id = id,
    name = name,
    g1ImsStoreId4 = g1ImsStoreId4,
    g1ImsStoreId6 = g1ImsStoreId6,
    g1ImsStoreId13 = g1ImsStoreId13,
    typeCode = typeCode,
    url = url,
    deliveryFlg = deliveryFlg,
    clickAndCollectFlg = clickAndCollectFlg,
    announcement = announcement,
    categoryLabel = categoryLabel?.map {
        it.toData()
    },
    kidsFlag = kidsFlag,
    babyFlag = babyFlag,
    inventoryFlg = inventoryFlg,
    maternityFlg = maternityFlg,
    openDate = openDate,
    parkingFlg = parkingFlg,
    womenFlg = womenFlg,
    menFlg = menFlg,
    paymentMethods = paymentMethods,
    businessStatus = businessStatus,
    orderAndPickFlag = orderAndPickFlag,
    lat = lat,
    lon = lon,
    distance = distance,
    countryNameShort = countryNameShort,
    postcode = postcode,
    area0Code = area0Code,
    area0Name = area0Name,
    area1Code = area1Code,
    area1Name = area1Name,
    municipality = municipality,
    number = number,
    building = building,
    phone = phone,
    pickupLocation = pickupLocation,
    wdOpenAt = wdOpenAt,
    wdCloseAt = wdCloseAt,
    weOpenAt = weOpenAt,
    weCloseAt = weCloseAt,
    openHours = openHours,
    holiday = holiday,
    monOpenAt = monOpenAt,
    monCloseAt = monCloseAt,
    tueOpenAt = tueOpenAt,
    tueCloseAt = tueCloseAt,
    wedOpenAt = wedOpenAt,
    wedCloseAt = wedCloseAt,
    thuOpenAt = thuOpenAt,
    thuCloseAt = thuCloseAt,
    friOpenAt = friOpenAt,
    friCloseAt = friCloseAt,
    satOpenAt = satOpenAt,
    satCloseAt = satCloseAt,
    sunOpenAt = sunOpenAt,
    sunCloseAt = sunCloseAt,
    holOpenAt = holOpenAt,
    holCloseAt = holCloseAt,
    businessStatusShortComment = businessStatusShortComment,
    irregularOpenTimeShortComment = irregularOpenTimeShortComment,
    todayOpenTimeRangeStart = todayOpenTimeRangeStart,
    todayOpenTimeRangeEnd = todayOpenTimeRangeEnd
)

fun OrderStatusCategoryLabel.toData(): OrderStatusCategoryLabelData = OrderStatusCategoryLabelData(
    name = name
)

/**
 * Same shape as the PriceEntityCache conversion. It also needs a non-null currency.
 */
fun PriceEntity.toData(): PriceEntityData = PriceEntityData(
    currency = currency.toData(),
    value = value
)

fun CurrencyEntity.toData(): CurrencyEntityData = CurrencyEntityData(
    code = code,
    symbol = symbol
)

/**
 * Mirrors OrderStatusPaymentCache.toData. The nested price goes through
 * OrderStatusPaymentPrice.toData.
 */
fun OrderStatusPayment.toData(): OrderStatusPaymentData = OrderStatusPaymentData(
    type = type,
    authorizationPrice = authorizationPrice?.toData(),
    paidFlag = paidFlag,
    receiptFlag = receiptFlag,
    expiryDatetime = expiryDatetime
)

fun OrderStatusPaymentPrice.toData(): OrderStatusPaymentPriceData = OrderStatusPaymentPriceData(
    currencyCode = currencyCode,
    value = value
)

/**
 * Same result as the cache version. Only the argument order differs, and the arguments are named.
 */
fun OrderStatusPreOrderDeliveryTime.toData(): OrderStatusPreOrderDeliveryTimeData =
    OrderStatusPreOrderDeliveryTimeData(
        fromDate = fromDate,
        format = format,
        substitutions = substitutions?.toData()
    )

fun OrderStatusSubtitutions.toData(): OrderStatusSubtitutionsData = OrderStatusSubtitutionsData(
    month = month,
    mini = mini,
    max = max
)

/**
 * voucherNo and trackingUrls are passed through without filtering, unlike the cache version, so
 * here the entity's lists are used as they are.
 */
fun OrderStatusDelivery.toData(): OrderStatusDeliveryData = OrderStatusDeliveryData(
    deliveryDateFrom = deliveryDateFrom,
    deliveryDateTo = deliveryDateTo,
    userSelected = userSelected,
    preOrderDeliveryTimeWording = preOrderDeliveryTimeWording?.toData(),
    methodType = methodType,
    optionType = optionType,
    location = location,
    unattendedDeliveryType = unattendedDeliveryType,
    deliveryStoreName = deliveryStoreName,
    storeName = storeName,
    shippingCarrier = shippingCarrier,
    shippingCarrierWording = shippingCarrierWording,
    voucherNo = voucherNo,
    trackingUrl = trackingUrl,
    trackingUrls = trackingUrls,
    storeArrivalDate = storeArrivalDate,
    shipmentDate = shipmentDate
)

/**
 * Builds the same NormalizedOrderStatusData as PreviousOrderStatusCache.toData, again taking
 * orderNo from no. splitOrders is assigned directly, with no filtering.
 */
fun OrderStatusOrder.toData(): NormalizedOrderStatusData = NormalizedOrderStatusData(
    status = status,
    subStatus = subStatus,
    statusWording = statusWording,
    returnableOrderFlag = returnableOrderFlag,
    returnDueDate = returnDueDate,
    orderNo = no,
    eReceiptId = eReceiptId,
    htmlExistenceFlag = htmlExistenceFlag,
    returnExistenceFlag = returnExistenceFlag,
    integratedOrderNo = integratedOrderNo,
    splitType = splitType,
    splitOrders = splitOrders,
    cancelable = cancelable,
    createdDateTime = createdDateTime,
    image = image,
    active = active,
    totalItems = totalItems,
    totalAmount = totalAmount.toData(),
    isProvisionalOrder = isProvisionalOrder,
    payAtStore = payAtStore?.toData(),
    payment = payment?.map {
        // Converts each payment in order. A null payment list stays null.
        it.toData()
    },
    preOrderType = preOrderType,
    delivery = delivery?.toData(),
    showDeliveryStatusBar = showDeliveryStatusBar
)

// NormalizedOrderStatusDataがリストの初めから順に全て一致しているかを検証する
fun List<NormalizedOrderStatusData>.isAllSameInFrontOf(others: List<NormalizedOrderStatusData>): Boolean {
    // True only when this list has no more elements than others and each element equals the
    // element at the same index in others. For example, [A, B] against [A, B, C] is true, [A, C]
    // against [A, B, C] is false, and an empty list is true against any list. The size check first
    // keeps others[index] inside its bounds.
    return if (this.size <= others.size) {
        // The fold starts from true and carries the result of the last comparison. Each step
        // compares one more element until a mismatch is found.
        this.foldIndexed(true) { index, result, data ->
            if (result.not()) {
                // This non-local return leaves isAllSameInFrontOf itself, not just the lambda, so
                // the first mismatch returns false and the remaining elements are not compared.
                return result
            }
            // Uses the data class equals, so two orders match only when every property, including
            // the nested objects, is equal.
            data == others[index]
        }
    } else {
        // A list longer than others cannot be a prefix of it.
        false
    }
}

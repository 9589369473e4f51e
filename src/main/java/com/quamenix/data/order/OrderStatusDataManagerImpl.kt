/*
 * Fetches a page of order statuses from the remote source, stores it in the single-row local cache
 * and publishes the outcome on hot streams. fetchOrderStatus drives everything. It converts the
 * response into cache entities, then merges them with or replaces the stored orders. It then
 * pushes the response to orderStatusSubject with the cache as it was before the save, and sends
 * failures to errorSubject. getOrderStatusStream maps each pushed pair through the mapper. The
 * other methods pass straight through to local.
 */
package com.quamenix.data.order

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.common.handleAuthErrorSingle
import com.quamenix.data.order.entity.OrderStatusPayment
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.CurrencyEntityCache
import com.quamenix.data.order.entity.local.OrderStatusCache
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
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * @param OrderStatusT The order status response type mapped to.
 * @property mapper Generic mapper.
 */
internal class OrderStatusDataManagerImpl<OrderStatusT : Any>(
  private val remote: OrderStatusRemote,
  internal val local: OrderStatusLocal,
  private val mapper: Mapper<Pair<OrderStatusResult, OrderStatusCache?>, OrderStatusT>
) : OrderStatusDataManager<OrderStatusT> {

  /**
   * Carries the response and the pre-save cache; a PublishSubject replays nothing, so an emission
   * made while no one is subscribed is lost.
   */
  private val orderStatusSubject =
    PublishSubject.create<Pair<OrderStatusResult, OrderStatusCache?>>()
  /**
   * Errors are sent with onNext, not onError, so the subject stays open and keeps carrying later
   * failures.
   */
  private val errorSubject = PublishSubject.create<Throwable>()

  /**
   * Nothing runs until the returned Completable is subscribed. A success with a null result
   * completes without saving or emitting. A failure is pushed to errorSubject and is still
   * delivered to the subscriber.
   */
  override fun fetchOrderStatus(offset: Int, limit: Int): Completable {
    return fetchOrderStatusFromRemote(offset, limit, true)
      .doOnSuccess { orderStatusRes ->
        orderStatusRes.result?.let { response ->
          val prevOrders: OrderStatusCache? = local.getOrder()

          // prevOrders is read before any save because saveOrder overwrites the one stored row,
          // and the old list is needed both for merging and for the emitted pair.
          val orderStatusCache= OrderStatusCache(1, response.orders.map {
            // Each remote order is copied with positional arguments, so their order must match the
            // PreviousOrderStatusCache constructor. Optional nested parts such as payAtStore,
            // store, payment, delivery and substitutions become null when absent. totalAmount and
            // its currency are read without a null check.
            PreviousOrderStatusCache(
              it.status,
              it.subStatus,
              it.statusWording,
              it.returnableOrderFlag,
              it.returnDueDate,
              it.no,
              it.eReceiptId,
              it.htmlExistenceFlag,
              it.returnExistenceFlag,
              it.integratedOrderNo,
              it.splitType,
              it.splitOrders,
              it.cancelable,
              it.createdDateTime,
              it.image,
              it.active,
              it.totalItems,
              PriceEntityCache(
                CurrencyEntityCache(
                  it.totalAmount.currency.code,
                  it.totalAmount.currency.symbol
                ),
                it.totalAmount.value
              ),
              it.isProvisionalOrder,
              it.payAtStore?.let { payAtStore ->
                OrderStatusPayCache(payAtStore.store?.let { store ->
                  OrderStatusStoreCache(
                    store.id,
                    store.name,
                    store.g1ImsStoreId4,
                    store.g1ImsStoreId6,
                    store.g1ImsStoreId13,
                    store.typeCode,
                    store.url,
                    store.deliveryFlg,
                    store.clickAndCollectFlg,
                    store.announcement,
                    store.categoryLabel?.map { categoryLabel ->
                      OrderStatusCategoryLabelCache(
                        categoryLabel.name
                      )
                    },
                    store.kidsFlag,
                    store.babyFlag,
                    store.inventoryFlg,
                    store.maternityFlg,
                    store.openDate,
                    store.parkingFlg,
                    store.womenFlg,
                    store.menFlg,
                    store.paymentMethods,
                    store.businessStatus,
                    store.orderAndPickFlag,
                    store.lat,
                    store.lon,
                    store.distance,
                    store.countryNameShort,
                    store.postcode,
                    store.area0Code,
                    store.area0Name,
                    store.area1Code,
                    store.area1Name,
                    store.municipality,
                    store.number,
                    store.building,
                    store.phone,
                    store.pickupLocation,
                    store.wdOpenAt,
                    store.wdCloseAt,
                    store.weOpenAt,
                    store.weCloseAt,
                    store.openHours,
                    store.holiday,
                    store.monOpenAt,
                    store.monCloseAt,
                    store.tueOpenAt,
                    store.tueCloseAt,
                    store.wedOpenAt,
                    store.wedCloseAt,
                    store.thuOpenAt,
                    store.thuCloseAt,
                    store.friOpenAt,
                    store.friCloseAt,
                    store.satOpenAt,
                    store.satCloseAt,
                    store.sunOpenAt,
                    store.sunCloseAt,
                    store.holOpenAt,
                    store.holCloseAt,
                    store.businessStatusShortComment,
                    store.irregularOpenTimeShortComment,
                    store.todayOpenTimeRangeStart,
                    store.todayOpenTimeRangeEnd
                  )
                }, payAtStore.deadline)
              },
              it.payment?.map { payment: OrderStatusPayment ->
                OrderStatusPaymentCache(
                  payment.type,
                  payment.authorizationPrice?.let { price ->
                    OrderStatusPaymentPriceCache(
                      price.currencyCode,
                      price.value
                    )
                  },
                  payment.paidFlag,
                  payment.receiptFlag,
                  payment.expiryDatetime
                )
              },
              it.preOrderType,
              it.delivery?.let { delivery ->
                OrderStatusDeliveryCache(
                  delivery.deliveryDateFrom,
                  delivery.deliveryDateTo,
                  delivery.userSelected,
                  delivery.preOrderDeliveryTimeWording?.let { preOrderDeliveryTimeWording ->
                    OrderStatusPreOrderDeliveryTimeCache(
                      preOrderDeliveryTimeWording.fromDate,
                      preOrderDeliveryTimeWording.format,
                      preOrderDeliveryTimeWording.substitutions?.let { substitutions ->
                        OrderStatusSubtitutionsCache(
                          substitutions.month,
                          substitutions.mini,
                          substitutions.max
                        )
                      }
                    )
                  },
                  delivery.methodType,
                  delivery.optionType,
                  delivery.location,
                  delivery.unattendedDeliveryType,
                  delivery.deliveryStoreName,
                  delivery.storeName,
                  delivery.shippingCarrier,
                  delivery.shippingCarrierWording,
                  delivery.voucherNo,
                  delivery.trackingUrl,
                  delivery.trackingUrls,
                  delivery.storeArrivalDate,
                  delivery.shipmentDate
                )
              },
              it.showDeliveryStatusBar
            )
          })

          // Offset 1, or an empty cache, replaces the stored orders; any other offset appends. For
          // example, 20 cached orders plus 20 fetched at offset 21 are saved as 40, while a fetch
          // at offset 1 leaves only the new 20.
          if (offset != 1 && prevOrders != null && !prevOrders.orders.isNullOrEmpty()) {
            // Previous orders come first, so the stored list keeps page order; nothing removes
            // duplicates if the same page is fetched twice.
            val mergedOrders = buildList {
              addAll(prevOrders.orders!!)
              addAll(orderStatusCache.orders!!)
            }
            // copy keeps the new cache's other fields and only swaps in the merged list; saveOrder
            // then sets the id to that of the stored row.
            local.saveOrder(orderStatusCache.copy(orders = mergedOrders))
          } else {
            local.saveOrder(orderStatusCache)
          }
          // Observers get the fresh response paired with the cache from before this save, not the
          // merged list. Because the emission comes after the save, a subscriber that reads the
          // cache while handling it already finds the saved list.
          orderStatusSubject.onNext(Pair(response, prevOrders))
        }
      }
      .doOnError { error -> errorSubject.onNext(error) }
      .ignoreElement()
  }

  // Retries after an auth error go through the same request, with offline access no longer allowed.
  private fun fetchOrderStatusFromRemote(
    offset: Int,
    limit: Int,
    allowOfflineAccess: Boolean
  ): Single<SPAResponseT<OrderStatusResult>> {
    // The auth handling wraps only this request, so errors thrown later in fetchOrderStatus's
    // doOnSuccess block, such as a failing save, do not pass through it.
    return remote.fetchOrderStatus(offset, limit)
      .handleAuthErrorSingle(allowOfflineAccess) {
        fetchOrderStatusFromRemote(offset, limit, false)
      }
  }

  /**
   * The mapper gets a Pair of the response and the previous cache.
   */
  override fun getOrderStatusStream(): Observable<OrderStatusT> {
    // hide stops callers from casting back to the subject and pushing values; the map sits in each
    // returned chain, so mapper.transform runs once per subscriber for every emission.
    return orderStatusSubject.hide().map { pair ->
      mapper.transform(pair)
    }
  }

  /**
   * Subscribers see only errors raised after they subscribe; nothing in this class completes or
   * terminates this stream.
   */
  override fun getOrderStatusErrorStream(): Observable<Throwable> {
    return errorSubject.hide()
  }

  /**
   * fromAction defers deleteAll until subscription and repeats it on every subscription; nothing
   * is emitted on the order stream.
   */
  override fun clearCache(): Completable {
    return Completable.fromAction { local.deleteAll() }
  }

  /**
   * Saves synchronously through local, which reuses the stored row's id, so the cache stays a
   * single row.
   */
  override fun saveOrdersToCache(orderStatusCache: OrderStatusCache) {
    local.saveOrder(orderStatusCache)
  }

  /**
   * Synchronous read of the first stored row; null when nothing has been saved or after
   * clearCache.
   */
  override fun getOrdersFromCache(): OrderStatusCache? {
    return local.getOrder()
  }
}

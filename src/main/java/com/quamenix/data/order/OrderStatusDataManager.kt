/*
 * Declares an order status source: a Completable fetch whose results and errors arrive on separate
 * streams, plus direct reads, writes and clearing of one cached order list.
 */
package com.quamenix.data.order

import com.quamenix.data.order.entity.local.OrderStatusCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface OrderStatusDataManager<OrderStatusT : Any> {

    fun fetchOrderStatus(
      offset: Int,
      limit: Int
    ): Completable

    fun getOrderStatusStream(): Observable<OrderStatusT>

    fun getOrderStatusErrorStream(): Observable<Throwable>

    fun clearCache(): Completable

    fun saveOrdersToCache(orderStatusCache: OrderStatusCache)

    fun getOrdersFromCache(): OrderStatusCache?
}

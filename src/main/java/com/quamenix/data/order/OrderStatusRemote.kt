/*
 * Contract for fetching one page of order status results as an RxJava Single of an SPA response.
 */
package com.quamenix.data.order

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.order.entity.OrderStatusResult
import io.reactivex.rxjava3.core.Single

interface OrderStatusRemote {
    fun fetchOrderStatus(
        offset: Int,
        limit: Int,
    ): Single<SPAResponseT<OrderStatusResult>>
}

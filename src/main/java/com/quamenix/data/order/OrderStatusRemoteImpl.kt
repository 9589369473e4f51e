/*
 * Implements the order status contract over a Retrofit endpoint. The public fetch takes region and
 * locale from ApiParameter for the path, passes the caller's offset and limit as query values, and
 * sets httpFailure and includePayAtStore to true on every request. The Retrofit Result stream then
 * goes through handleSPAResultSingle with the injected ApiErrorHandler, which produces the plain
 * SPA response Single.
 */
package com.quamenix.data.order

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.common.handleSPAResultSingle
import com.quamenix.data.order.entity.OrderStatusResult
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class OrderStatusRemoteImpl(
    private val api: Api,
    private val apiParameter: ApiParameter,
    private val handler: ApiErrorHandler,
) : OrderStatusRemote {
    /**
     * Retrofit service whose calls return Result, so HTTP and network failures arrive as values
     * for the handler instead of as stream errors.
     */
    interface Api {
        @GET("{region}/api/native-app/v5/{locale}/orders")
        fun fetchOrderStatus(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("httpFailure") httpFailure: Boolean,
            @Query("includePayAtStore") includePayAtStore: Boolean,
        ): Single<Result<SPAResponseT<OrderStatusResult>>>
    }

    override fun fetchOrderStatus(
        offset: Int,
        limit: Int,
    ): Single<SPAResponseT<OrderStatusResult>> {
        // The with block puts region and locale into scope and reads them each time a request is
        // built.
        with(apiParameter) {
            return api.fetchOrderStatus(
                region,
                locale,
                offset,
                limit,
                true,
                true,
            ).handleSPAResultSingle(
                handler = handler,
            )
        }
    }
}

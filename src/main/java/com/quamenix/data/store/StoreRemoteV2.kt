/*
 * Calls versioned native-app endpoints, taking region and locale from the shared ApiParameter. The
 * detail endpoint returns a wrapper around a single Store. fetchStoreDetail reshapes that wrapper
 * into the StoreDetail form that StoreDataManagerImpl reads: a status string plus a result holding
 * a list of items.
 */
package com.quamenix.data.store

import com.quamenix.data.common.ApiParameter
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import com.quamenix.data.store.entity.StoreDetailResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

class StoreRemoteV2(
    private val api: Api,
    private val apiParameter: ApiParameter
) : StoreRemote {

    interface Api {
        @GET("{region}/api/native-app/v5/{locale}/stores/{storeId}")
        fun fetchStoreDetail(
            @Path("region") region: String,
            @Path("locale") locale: String? = null,
            @Path("storeId") storeId: String,
            @Query("includeClosed") includeClosed: String? = null
        ): Single<SPAResponseT<Store>>

        @GET("{region}/api/native-app/v5/{locale}/stores/areas")
        @Headers("Cache-Control: max-age=10000")
        fun fetchStoreAreas(
            @Path("region") region: String,
            @Path("locale") locale: String? = null,
            @Query("httpFailure") httpFailure: Boolean = true
        ): Single<StoreArea>
    }

    /**
     * The areas request keeps the Api default of httpFailure=true.
     */
    override fun fetchStoreAreas(): Single<StoreArea> = apiParameter.run {
        api.fetchStoreAreas(
            region = region,
            locale = locale
        )
    }

    override fun fetchStoreDetail(g1ImsStoreId6: String, includeClosed: Boolean): Single<StoreDetail> =
        apiParameter.run {
            // includeClosed is always sent as the literal string "true" or "false" and is never
            // left out, even though the Api parameter defaults to null.
            api.fetchStoreDetail(
                region = region,
                locale = locale,
                storeId = g1ImsStoreId6,
                includeClosed = if (includeClosed) "true" else "false"
            )
        }.flatMap {
            // A null status becomes an empty string. A null result yields a null item list, which
            // the manager treats as nothing to store. Otherwise the Store is wrapped in a
            // one-element list.
            Single.just(
                StoreDetail(
                    status = it.status ?: "",
                    result = StoreDetailResult(
                        items = it.result?.let { result -> listOf(result) }
                    )
                )
            )
        }
}

/*
 * Declares Retrofit endpoints that address stores by brand and region path segments. Headers are
 * passed through a header map, and the detail call sends locale as an optional query parameter.
 * The areas call adds a Cache-Control max-age of 10000 seconds, which allows the HTTP cache to
 * serve repeat responses.
 */
package com.quamenix.data.store

import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

class StoreRemoteV1 : StoreRemote {

    interface Api {
        @GET("{brand}/{region}/stores/details/{storeId}")
        fun fetchStoreDetail(
            @HeaderMap header: Map<String, String>,
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Path("storeId") storeId: String,
            @Query("locale") locale: String?
        ): Single<StoreDetail>

        @GET("{brand}/{region}/stores/areas")
        @Headers("Cache-Control: max-age=10000")
        fun fetchStoreAreas(
            @HeaderMap header: Map<String, String>,
            @Path("brand") brand: String,
            @Path("region") region: String
        ): Single<StoreArea>
    }

    override fun fetchStoreAreas(): Single<StoreArea> {
        throw NullPointerException()
    }

    override fun fetchStoreDetail(g1ImsStoreId6: String, includeClosed: Boolean): Single<StoreDetail> {
        throw NullPointerException()
    }
}

/*
 * Retrofit declarations for the favorites, favorites/all and back-in-stock endpoints, all under
 * {region}/api/native-app/v5/{locale}. The two reads return Single<Result<SPAResponseT<…>>>, so
 * HTTP and network failures arrive as Result values instead of errors on the stream. The three
 * writes return Completable, which errors on a non-2xx response. Each write also sends an
 * httpFailure query flag unchanged. Retrofit rejects a null path value, so callers must supply a
 * non-null locale even where the parameter type allows null. The delete call sends all ids as one
 * query string the caller has to build.
 */
package com.quamenix.data.collection

import com.quamenix.data.collection.entity.BackInStockL2Id
import com.quamenix.data.collection.entity.CollectionProductsIdsV2
import com.quamenix.data.collection.entity.FavoritesResult
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.favorites.entity.FavoriteAllResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Holds no state of its own and only encloses the Api interface, which Retrofit turns into a
 * working client.
 */
internal class CollectionRemoteV2 {
    /**
     * API endpoint
     */
    internal interface Api {
        /**
         * Fetch favorite items
         */
        @GET("{region}/api/native-app/v5/{locale}/favorites")
        fun getFavorites(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Query("storeId") storeId: String?,
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?
        ): Single<Result<SPAResponseT<FavoritesResult>>>

        /**
         * Add items to the favorites
         */
        @POST("{region}/api/native-app/v5/{locale}/favorites")
        fun createProductCollection(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Body collectionItemId: List<CollectionProductsIdsV2>,
            @Query("httpFailure") httpFailure:Boolean
        ): Completable

        /**
         * Deletes the favorites with the given ids
         */
        @DELETE("{region}/api/native-app/v5/{locale}/favorites")
        fun deleteProductFavorites(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Query("ids") ids:String,
            @Query("httpFailure") httpFailure:Boolean
        ): Completable

        /**
         * Registers a back-in-stock notification for the given item
         */
        @POST("{region}/api/native-app/v5/{locale}/back-in-stock")
        fun registerBackInStock(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Body l2id: BackInStockL2Id,
            @Query("httpFailure") httpFailure:Boolean
        ): Completable

        /**
         * Fetch all favorites
         */
        @GET("{region}/api/native-app/v5/{locale}/favorites/all")
        fun fetchFavoriteAll(
            @Path("region") region: String,
            @Path("locale") locale: String
        ): Single<Result<SPAResponseT<FavoriteAllResult>>>
    }
}

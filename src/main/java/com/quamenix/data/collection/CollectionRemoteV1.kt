package com.quamenix.data.collection

import com.quamenix.data.collection.entity.CollectionProductsIdsV1
import com.quamenix.data.collection.entity.CollectionStoreIds
import com.quamenix.data.collection.entity.ProductCollection
import com.quamenix.data.collection.entity.StoreCollection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API for collection services
 */
internal class CollectionRemoteV1 {

    /**
     * API endpoint
     */
    internal interface Api {
        /**
         * Fetch product collection items
         */
        @GET("{brand}/{region}/collections/products")
        fun getProductCollection(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?,
            @Query("storeIds") storeIds: String?,
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?
        ): Single<Result<ProductCollection>>

        /**
         * Add items to the product collection
         */
        @POST("{brand}/{region}/collections/products")
        fun createProductCollection(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body collectionItemId: List<CollectionProductsIdsV1>
        ): Completable

        /**
         * Deletes the given items from the product collection
         */
        @HTTP(method = "DELETE", path = "{brand}/{region}/collections/products", hasBody = true)
        fun deleteProductCollection(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body collectionItemId: List<CollectionProductsIdsV1>
        ): Completable

        /**
         * Fetch store collection items
         */
        @GET("{brand}/{region}/collections/stores")
        fun getStoreCollection(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?,
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?
        ): Single<Result<StoreCollection>>

        /**
         * Deletes the given stores from the store collection
         */
        @HTTP(method = "DELETE", path = "{brand}/{region}/collections/stores", hasBody = true)
        fun deleteStoreCollection(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body collectionStoreIds: CollectionStoreIds
        ): Completable
    }
}

/*
 * Holds the Retrofit endpoint interface for the search calls together with the API parameters and
 * the error handler that callers pass along with it. Every endpoint path begins with region and
 * locale, and every call sends an httpFailure flag. Each response is a Single of Retrofit's
 * Result, which carries either the response or the network error as a value instead of failing the
 * stream. Callers such as SearchDataManagerImpl unwrap it with handleSPAResultSingle and the
 * handler held here.
 */
package com.quamenix.data.search

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.StoreProductsRankingResult
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.search.entity.SearchStoreResult
import com.quamenix.data.store.entity.StoreList
import com.quamenix.data.store.entity.StoreStockDetailList
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Has no behaviour of its own. Callers read region and locale from apiParameter and handler from
 * here for each request.
 */
class SearchRemote(
    val webApi: WebApi,
    val apiParameter: ApiParameter,
    val handler: ApiErrorHandler
) {

  interface WebApi {
    /**
     * Searches stores by keyword, area code or lat/lon, with a distance unit and pay-at-store and
     * click-and-collect filters. Paging uses offset and limit, and both are required.
     */
    @GET("{region}/api/native-app/v5/{locale}/stores")
    fun fetchStoresFromSearch(
        @Path("region") region: String,
        @Path("locale") locale: String?,
        @Query("payAtStore") payAtStore: Boolean?,
        @Query("clickAndCollect") clickAndCollect: Boolean?,
        @Query("unit") unit: String?,
        @Query("lat") latitude: String?,
        @Query("lon") longitude: String?,
        @Query("keyword") keyword: String?,
        @Query("areaCode") areaCode: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("httpFailure") httpFailure: Boolean
    ): Single<Result<SPAResponseT<StoreList>>>

    /**
     * Lists the stores and their stock for one product, identified by l2Id. Every filter is
     * optional here, offset and limit included.
     */
    @GET("{region}/api/native-app/v5/{locale}/l2s/{l2Id}/stores")
    fun fetchStoresFromPDP(
        @Path("region") region: String,
        @Path("locale") locale: String?,
        @Path("l2Id") l2Id: String,
        @Query("priceGroup") priceGroup: String?,
        @Query("areaCode") areaCode: String?,
        @Query("keyword") keyword: String?,
        @Query("unit") unit: String?,
        @Query("lat") latitude: String?,
        @Query("lon") longitude: String?,
        @Query("storeTypeCode") storeTypeCode: String?,
        @Query("storeItemCode") storeItemCode: String?,
        @Query("storeIds") storeIds: String?,
        @Query("parkingFlg") parkingFlg: Int?,
        @Query("businessStatus") businessStatus: String?,
        @Query("onlyStoreWithStock") onlyStoreWithStock: Boolean?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("httpFailure") httpFailure: Boolean
    ): Single<Result<SPAResponseT<StoreStockDetailList>>>

    /**
     * Uses the same path template as fetchStoresFromPDP, but fills the segment from
     * communicationCode and decodes the body as SearchStoreResult. Here limit and offset are
     * required.
     */
    @GET("{region}/api/native-app/v5/{locale}/l2s/{communicationCode}/stores")
    fun getSearchStores(
        @Path("region") region: String,
        @Path("locale") locale: String?,
        @Path("communicationCode") communicationCode: String,
        @Query("areaCode") areaCode: String?,
        @Query("keyword") keyword: String?,
        @Query("unit") unit: String?,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("storeTypeCode") storeTypeCode: String?,
        @Query("storeItemCode") storeItemCode: String?,
        @Query("parkingFlg") parkingFlg: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("httpFailure") httpFailure: Boolean
    ): Single<Result<SPAResponseT<SearchStoreResult>>>

    /**
     * Gets the product ranking of one store for a given gender; limit caps how many items come
     * back.
     */
    @GET("{region}/api/native-app/v5/{locale}/stores/{storeId}/products/ranking")
    fun fetchStoreProductsRanking(
        @Path("region") region: String,
        @Path("locale") locale: String?,
        @Path("storeId") storeId: String,
        @Query("gender") gender: String,
        @Query("limit") limit: Int,
        @Query("httpFailure") httpFailure: Boolean
    ): Single<Result<SPAResponseT<StoreProductsRankingResult>>>

    /**
     * The body is a plain list of recommended stores. storeId is optional, and
     * SearchDataManagerImpl passes null instead of an empty id.
     */
    @GET("{region}/api/native-app/v5/{locale}/recommended-stores")
    fun getRecommendedStores(
        @Path("region") region: String,
        @Path("locale") locale: String?,
        @Query("limit") limit: Int,
        @Query("storeId") storeId: String?,
        @Query("httpFailure") httpFailure: Boolean
    ): Single<Result<SPAResponseT<List<SearchRecommendedStore>>>>
  }
}

/*
 * Declares Retrofit GET endpoints for product catalog and typeahead data, each taking region and
 * locale as its first two URL path segments. Every call returns a Single of Retrofit's Result
 * wrapper around an SPAResponseT envelope, so network failures arrive as Result errors rather than
 * as Single errors, and callers must check isError before reading the response. Retrofit drops any
 * nullable query parameter that is left at null from the URL, so the Kotlin defaults keep requests
 * minimal.
 */
package com.quamenix.data.product

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.L2Id
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductResultSpa
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.quamenix.data.product.entity.SimilarProductsResult
import com.quamenix.data.product.entity.local.TrendingWordsResult

import io.reactivex.rxjava3.core.Single

import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductSpaApi {

    /**
     * withSubcategories is sent only when non-null.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/taxonomies")
    fun getProductTaxonomy(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("withSubcategories") withSubcategories: Boolean? = null
    ): Single<Result<SPAResponseT<ProductTaxonomyResult>>>

    /**
     * inventoryCondition is the only required query value. Code lists such as colorCodes or
     * sizeCodes are passed as single strings, with any joining done by the caller. aggregations
     * adds one aggregations[] parameter per list element, so a two-item list produces two
     * parameters with the same name.
     */
    @GET("{region}/api/native-app/v5/{locale}/products")
    fun getProducts(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("colorCodes") colorCodes: String? = null,
            @Query("flagCodes") flagCodes: String? = null,
            @Query("path") path: String? = null,
            @Query("limit") limit: Int? = null,
            @Query("offset") offset: Int? = null,
            @Query("sort") sort: Int? = null,
            @Query("q") keyword: String? = null,
            @Query("qs") relaxationQuery: String? = null,
            @Query("sizeCodes") sizeCodes: String? = null,
            @Query("priceRanges") priceRanges: String? = null,
            @Query("ratingRanges") ratingRanges: String? = null,
            @Query("categoryId") categoryId: Int? = null,
            @Query("promoId") promoId: Int? = null,
            @Query("httpFailure") httpFailure: Boolean? = null,
            @Query("productIds") productIds: String? = null,
            @Query("priceGroups") priceGroups: String? = null,
            @Query("aggregations[]") aggregations: List<String>? = null,
            @Query("inventoryCondition") inventoryCondition: Int,
            @Query("storeId") storeId: String? = null,
            @Query("queryRelaxationFlag") queryRelaxationFlag: Boolean? = null
    ): Single<Result<SPAResponseT<ProductResultSpa>>>

    /**
     * Unlike the product list call, httpFailure and device are non-null here, so both always
     * appear in the query string. productId and priceGroup are URL-encoded as path segments.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}")
    fun fetchProductDetail(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String,
            @Path("priceGroup") priceGroup: String,
            @Query("httpFailure") httpFailure: Boolean,
            @Query("device") device: String
    ): Single<Result<SPAResponseT<ProductDetailResult>>>

    /**
     * The Kotlin parameter priceGroupSequence binds to the {priceGroup} path segment. The price
     * and stock calls below use the same binding.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/similar-products")
    fun fetchSimilarProducts(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String,
            @Path("priceGroup") priceGroupSequence: String
    ): Single<Result<SPAResponseT<SimilarProductsResult>>>

    /**
     * The result is a map from String keys to L2Id values rather than a single object, and
     * httpFailure is mandatory here.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/prices")
    fun fetchPriceForProduct(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String,
            @Path("priceGroup") priceGroupSequence: String,
            @Query("httpFailure") httpFailure: Boolean
    ): Single<Result<SPAResponseT<Map<String, L2Id>>>>

    /**
     * Stock comes back as a String-keyed map of ProductStock. storeId is added to the query only
     * when it is non-null.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/stock")
    fun fetchStock(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String,
            @Path("priceGroup") priceGroupSequence: String,
            @Query("storeId") storeId: String? = null
    ): Single<Result<SPAResponseT<Map<String, ProductStock>>>>

    /**
     * Uses the typeahead-proxy v1 path instead of native-app v5, resolved against the same
     * Retrofit base URL. All three limits are required integers.
     */
    @GET("{region}/api/typeahead-proxy/v1/{locale}/typeahead")
    fun fetchKeywordSuggestion(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("q") keyword: String,
            @Query("keywordsLimit") keywordsLimit: Int,
            @Query("featuresLimit") featuresLimit: Int,
            @Query("categoriesLimit") categoriesLimit: Int
    ): Single<Result<SPAResponseT<KeywordSuggestionResult>>>

    /**
     * Takes no query parameters, so only region and locale shape the request.
     */
    @GET("{region}/api/typeahead-proxy/v1/{locale}/trending-words")
    fun fetchTrendingWords(
            @Path("region") region: String,
            @Path("locale") locale: String
    ): Single<Result<SPAResponseT<TrendingWordsResult>>>
}

/*
 * Describes two Retrofit POST endpoints that take JSON request bodies and return Singles wrapped
 * in Retrofit's Result. The outer class holds nothing but the nested interface.
 */
package com.quamenix.data.bodygram

import com.quamenix.data.bodygram.entity.GarmentSupportResponse
import com.quamenix.data.bodygram.entity.GetGarmentSupportRequest
import com.quamenix.data.bodygram.entity.GetRecommendedSizeRequest
import com.quamenix.data.bodygram.entity.RecommendedSizeResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.POST

class BodygramRemote {
  /**
   * Result delivers HTTP and I/O failures as values inside the emitted item rather than through
   * onError, so callers must inspect isError and response themselves.
   */
  interface Api {
    /**
     * The garment-support request is posted to the CreateSession path, relative to the Retrofit
     * base URL.
     */
    @POST("CreateSession")
    fun getGarmentSupport(
      @Body garmentSupportRequest: GetGarmentSupportRequest
    ): Single<Result<GarmentSupportResponse>>

    @POST("GetRecommendedSize")
    fun getRecommendedSize(
      @Body recommendedSizeRequest: GetRecommendedSizeRequest
    ): Single<Result<RecommendedSizeResponse>>
  }
}

/*
 * Implements the size-assist data contract for any caller-chosen garment-support type; each method
 * keeps exactly the signature the interface fixes.
 */
package com.quamenix.data.bodygram

import com.quamenix.data.bodygram.entity.local.BodyGramRecommendedSizeCache

import io.reactivex.rxjava3.core.Observable

class BodygramMySizeAssistDataManagerImpl<GarmentSupportT : Any>:BodygramMySizeAssistDataManager<GarmentSupportT>{

  override fun clearRecommendedSizeData() {
    throw NullPointerException()
  }

  override fun fetchGarmentSupportAPI(clientKey: String, brandId: String, productId: String): Observable<GarmentSupportT> {
    throw NullPointerException()
  }

  override fun fetchRecommendedSizeAPI(estimationToken: String, clientKey: String, brandId: String, productId: String): Observable<String> {
    throw NullPointerException()
  }

  override fun saveRecommendedSize(bodyGramRecommendedSizeCache: BodyGramRecommendedSizeCache) {
    throw NullPointerException()
  }
}

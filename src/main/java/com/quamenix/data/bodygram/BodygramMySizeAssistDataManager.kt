/*
 * Declares the size-assist data contract: two network fetches that emit their results as
 * Observables, plus saving and clearing cached recommended sizes, with the garment-support result
 * type chosen by the caller.
 */
package com.quamenix.data.bodygram

import com.quamenix.data.bodygram.entity.local.BodyGramRecommendedSizeCache

import io.reactivex.rxjava3.core.Observable

interface BodygramMySizeAssistDataManager<GarmentSupportT : Any> {
  fun fetchGarmentSupportAPI(clientKey: String, brandId: String, productId: String): Observable<GarmentSupportT>
  /**
   * Emits the recommended size as a plain String, not a response entity.
   */
  fun fetchRecommendedSizeAPI(estimationToken: String, clientKey: String, brandId: String, productId: String): Observable<String>
  fun saveRecommendedSize(bodyGramRecommendedSizeCache: BodyGramRecommendedSizeCache)
  fun clearRecommendedSizeData()
}

/*
 * An RxJava Function for map steps that reduces a RecommendedSizeResponse to just its recommended
 * size string.
 */
package com.quamenix.data.bodygram

import com.quamenix.data.bodygram.entity.RecommendedSizeResponse

import io.reactivex.rxjava3.functions.Function

private class RecommendedSizeMapper: Function<RecommendedSizeResponse,String>{
  override fun apply(response: RecommendedSizeResponse): String {
    // Reads recommendation and then recommendedSize from the response object.
    return response.recommendation.recommendedSize
  }
}

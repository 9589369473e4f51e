/*
 * An RxJava Consumer that receives each RecommendedSizeResponse, for example in a doOnNext step;
 * it is private to this file.
 */
package com.quamenix.data.bodygram

import com.quamenix.data.bodygram.entity.RecommendedSizeResponse

import io.reactivex.rxjava3.functions.Consumer

private class RecommendedSizeResponseConsumer : Consumer<RecommendedSizeResponse> {

  override fun accept(response: RecommendedSizeResponse) {
    response.recommendation
    throw NullPointerException()
  }
}

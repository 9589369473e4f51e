/*
 * An RxJava consumer whose accept throws NullPointerException for every value it receives.
 */
package com.quamenix.data.ext

import io.reactivex.rxjava3.functions.Consumer

internal class ObservableConsumer : Consumer<Any> {
  override fun accept(t: Any) {
    throw NullPointerException()
  }
}

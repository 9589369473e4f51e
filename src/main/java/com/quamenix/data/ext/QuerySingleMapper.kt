/*
 * Maps a result list to its first element; first() throws on an empty list, hence the filter
 * before it.
 */
package com.quamenix.data.ext

import io.reactivex.rxjava3.functions.Function

internal object QuerySingleMapper : Function<List<Any>, Any> {
  override fun apply(t: List<Any>): Any = t.first()
}

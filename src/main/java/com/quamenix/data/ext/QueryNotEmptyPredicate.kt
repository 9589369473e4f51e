/*
 * RxJava filter passing only non-empty result lists, so querySingleBy never maps an empty list.
 */
package com.quamenix.data.ext

import io.reactivex.rxjava3.functions.Predicate

internal object QueryNotEmptyPredicate : Predicate<List<*>> {
  override fun test(t: List<*>) = t.isNotEmpty()
}

package com.quamenix.data.ext

import io.objectbox.Box
import io.objectbox.Property
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Observable

/**
 * Emits the first entity whose property equals value, now and after every change of the box; while
 * nothing matches, nothing is emitted.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Box<T>.querySingleBy(property: Property<T>, value: Long): Observable<T> =
    RxQuery.observable(query().equal(property, value).build())
        .filter(QueryNotEmptyPredicate)
        .map(QuerySingleMapper) as Observable<T>

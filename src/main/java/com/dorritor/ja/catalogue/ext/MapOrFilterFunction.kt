/*
 * Private RxJava function whose apply throws NullPointerException for every element, so a stream
 * mapped through it errors on its first item.
 */
package com.dorritor.ja.catalogue.ext

import io.reactivex.rxjava3.functions.Function

private class MapOrFilterFunction<T : Any, R : Any> : Function<T, R> {

        override fun apply(element: T): R {
            throw NullPointerException()
        }
    }

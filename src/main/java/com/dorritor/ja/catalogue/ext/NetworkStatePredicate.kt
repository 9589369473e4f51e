/*
 * Private RxJava predicate that passes an element only when it is true; a non-Boolean element
 * throws ClassCastException.
 */
package com.dorritor.ja.catalogue.ext

import io.reactivex.rxjava3.functions.Predicate

private class NetworkStatePredicate<T : Any> : Predicate<T> {
    override fun test(t: T): Boolean {
        return t as Boolean
    }
}

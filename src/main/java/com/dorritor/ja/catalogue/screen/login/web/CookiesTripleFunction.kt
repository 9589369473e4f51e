/*
 * RxJava Function over a Triple; a chain that applies it ends with an error signal.
 */
package com.dorritor.ja.catalogue.screen.login.web

import io.reactivex.rxjava3.functions.Function

/**
 * Destructures a cookie triple and always throws.
 */
internal class CookiesTripleFunction<T : Any, R : Any> : Function<T, R>
{

    override fun apply(t: T): R {
        // Input that is not a Triple fails here with ClassCastException instead.
        val (number, cookieList, cookieText) = t as Triple<String?, List<*>?, String?>
        throw NullPointerException()
    }
}

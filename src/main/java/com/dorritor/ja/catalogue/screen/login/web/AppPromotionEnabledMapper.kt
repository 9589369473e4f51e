/*
 * Turns a stored epoch-millisecond value into a Boolean for RxJava chains: zero gives true,
 * otherwise true only after the 90-day window.
 */
package com.dorritor.ja.catalogue.screen.login.web

import io.reactivex.rxjava3.functions.Function

import java.util.Date

internal class AppPromotionEnabledMapper<T : Any, R : Any> : Function<T, R>
{
    override fun apply(epoch: T): R
    {
        // The input must be a Number, or the cast throws ClassCastException.
        val epochMillis = (epoch as Number).toLong()
        val enabled = (epochMillis != 0L).let {
            if (it) {
                // Enabled again once 90 days have passed since the stored time
                Date().after(Date(epochMillis + 7776000000L))
            } else true
        }
        return enabled as R
    }
}

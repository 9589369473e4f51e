/*
 * Zero-argument function whose invoke always throws NullPointerException and never returns a
 * value.
 */
package com.quamenix.design.paging

import kotlin.jvm.functions.Function0

internal class RemoveLambda1 : Function0<Any?> {
    override fun invoke(): Any? = throw NullPointerException()
}

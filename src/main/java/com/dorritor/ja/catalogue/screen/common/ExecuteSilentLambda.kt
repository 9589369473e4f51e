/*
 * A function object of type () -> Unit that can stand wherever a no-argument callback is expected.
 */
package com.dorritor.ja.catalogue.screen.common

internal class ExecuteSilentLambda : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}

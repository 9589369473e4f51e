/*
 * A no-argument completion callback that does nothing when invoked, for subscribers ignoring
 * completion.
 */
package com.quamenix.data.ext

internal class OnCompleteStub() : () -> Unit {
  override fun invoke() {
    /* NO-OP */
  }
}

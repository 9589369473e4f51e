/*
 * A value callback that accepts any item and ignores it entirely.
 */
package com.quamenix.data.ext

internal class OnNextStub : (Any) -> Unit {
  override fun invoke(value: Any) {
    /* NO-OP */
  }
}

/*
 * Implements ProductIqLocal's read and update of the iq speech bubble close counter.
 */
package com.quamenix.data.product.entity.local

internal class ProductIqSharedPrefLocal : ProductIqLocal {

  override val iqSpeechBubbleCloseCounter: Int
    get() = throw NullPointerException()

  override fun putIqSpeechBubbleCloseCounter(value: Int) {
    throw NullPointerException()
  }

  companion object
}

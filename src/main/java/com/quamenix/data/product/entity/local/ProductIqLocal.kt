/*
 * Contract for reading and updating the iq speech bubble close counter.
 */
package com.quamenix.data.product.entity.local

internal interface ProductIqLocal {
  val iqSpeechBubbleCloseCounter: Int
  fun putIqSpeechBubbleCloseCounter(value: Int)
}

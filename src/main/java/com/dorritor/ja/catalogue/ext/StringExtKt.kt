/*
 * Helpers that negate isNullOrEmpty and turn an empty String into null.
 */
package com.dorritor.ja.catalogue.ext

fun CharSequence?.isNotNullOrEmpty(): Boolean = this.isNullOrEmpty().not()

fun String.nullIfEmpty() = if (isEmpty()) null else this

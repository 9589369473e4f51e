/*
 * Generic wrapper class limited to non-null types, declaring no members.
 */
package com.quamenix.data.common

internal class NullWrapper<T : Any>

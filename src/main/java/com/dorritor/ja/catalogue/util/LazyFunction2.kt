/*
 * Declares a generic class with two type parameters and no body.
 */
package com.dorritor.ja.catalogue.util

internal class LazyFunction2<T, U>

package com.dorritor.ja.catalogue.util

/**
 * Wraps an initializer whose value is computed lazily on first access.
 */
internal class LazyFunction1<T>(val initializer: () -> T?) {
    /**
     * The initializer runs at most once, on first read of lazyValue, and may yield null.
     */
    val lazyValue = lazy { initializer() }
}

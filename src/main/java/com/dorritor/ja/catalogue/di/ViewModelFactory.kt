/*
 * Creates ViewModels for ViewModelProvider from a Dagger map of class to provider. If the exact
 * class is not registered, it falls back to a registered subclass.
 */
package com.dorritor.ja.catalogue.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    /**
     * Example: a request for base class B, where only subclass S is registered, returns a new S.
     * With several subclass matches, the map's iteration order decides which one is used. No match
     * at all throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // Fall back to the first registered class that is a subtype of the requested one.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        @Suppress("UNCHECKED_CAST") return creator.get() as T
    }
}

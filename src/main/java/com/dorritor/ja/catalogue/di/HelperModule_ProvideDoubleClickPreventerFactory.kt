/*
 * Implements a Dagger Factory that builds a new DoubleClickPreventer on every get call, with no
 * caching, so each request receives its own instance.
 */
package com.dorritor.ja.catalogue.di

import com.dorritor.ja.catalogue.util.DoubleClickPreventer
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.reactivex.rxjava3.subjects.BehaviorSubject

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class HelperModule_ProvideDoubleClickPreventerFactory : Factory<DoubleClickPreventer> {
    /**
     * Every call allocates a fresh preventer, so callers that need to share one must keep the same
     * reference.
     */
    override fun get(): DoubleClickPreventer {
        val preventer = DoubleClickPreventer()
        BehaviorSubject.createDefault(true)
        return preventer
    }

    class InstanceHolder
}

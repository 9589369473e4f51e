/*
 * Implements a Dagger Factory that builds a NetworkStateObserver around the Application held by
 * the given instance factory.
 */
package com.dorritor.ja.catalogue.di

import android.app.Application
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class HelperModule_ProvideNetworkStateObserverFactory(
    private val appProvider: InstanceFactory<Application>
) : Factory<NetworkStateObserver> {

    /**
     * Each call creates a new observer around the same Application instance; nothing is cached
     * here.
     */
    override fun get(): NetworkStateObserver {
        val app = appProvider.get()
        return NetworkStateObserver(app)
    }
}

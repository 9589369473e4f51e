/*
 * Binds StoreRemote to the value produced by the StoreRemoteV2 factory. That value is null-checked
 * and returned as a StoreRemote.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.store.StoreRemote
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalRemoteModule_ProvideStoreRemoteFactory(
    @JvmField val storeRemoteV2Provider: ConditionalRemoteModule_ProvideStoreRemoteV2Factory
) : Factory<StoreRemote> {
    override fun get(): StoreRemote {
        // The lazy is new on every call, so each get makes the V2 factory build a new
        // StoreRemoteV2.
        val storeRemoteV2 = DoubleCheck.lazy(storeRemoteV2Provider)
        val storeRemote: StoreRemote = storeRemoteV2.get()
        Preconditions.checkNotNullFromProvides(storeRemote)
        return storeRemote
    }
}

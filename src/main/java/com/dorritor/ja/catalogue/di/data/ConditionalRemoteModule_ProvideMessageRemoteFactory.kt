/*
 * Binds MessageRemote to the value produced by the MessageRemoteV2 factory. That value is assigned
 * to a MessageRemote and null-checked before it is returned.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.message.MessageRemote
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalRemoteModule_ProvideMessageRemoteFactory(
    @JvmField val messageRemoteV2Provider: ConditionalRemoteModule_ProvideMessageRemoteV2Factory
) : Factory<MessageRemote> {
    override fun get(): MessageRemote {
        // A fresh lazy per call means the V2 factory runs once for every get here, building a new
        // MessageRemoteV2 each time.
        val messageRemoteV2 = DoubleCheck.lazy(messageRemoteV2Provider)
        val messageRemote: MessageRemote = messageRemoteV2.get()
        Preconditions.checkNotNullFromProvides(messageRemote)
        return messageRemote
    }
}

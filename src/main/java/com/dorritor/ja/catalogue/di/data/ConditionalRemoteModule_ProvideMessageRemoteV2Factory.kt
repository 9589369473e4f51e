/*
 * Creates a MessageRemoteV2 from its Retrofit API interface, the API parameter and the API error
 * handler, building a new instance on every get.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.message.MessageRemoteV2
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalRemoteModule_ProvideMessageRemoteV2Factory(
    @JvmField val webApiErrorHandlerProvider: dagger.internal.Provider<ApiErrorHandler>,
    @JvmField val messageRemoteV2ApiProvider: Provider<MessageRemoteV2.Api>,
    @JvmField val webApiParameterProvider: Provider<ApiParameter>
) : Factory<MessageRemoteV2> {
    override fun get(): MessageRemoteV2 {
        val messageRemoteV2Api = messageRemoteV2ApiProvider.get()
        val webApiParameter = webApiParameterProvider.get()
        val webApiErrorHandler = webApiErrorHandlerProvider.get()
        // The constructor takes the API, the parameter and the error handler in that order, which
        // is not the field order, where the error handler comes first.
        return MessageRemoteV2(messageRemoteV2Api, webApiParameter, webApiErrorHandler)
    }
}

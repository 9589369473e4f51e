/*
 * Assembles a SpaBffHeaderInterceptor from the application, account preferences, user-agent
 * provider and endpoint, and exposes it as an OkHttp Interceptor.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import com.quamenix.data.Endpoint
import com.quamenix.data.common.UserAgentProvider
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.retrofit.SpaBffHeaderInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.Interceptor

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class NetworkModule_ProvideSpaBffHeaderInterceptorFactory(
    @JvmField val applicationProvider: InstanceFactory<Application>,
    @JvmField val accountPreferencesProvider: Provider<AccountPreferences>,
    @JvmField val userAgentProviderProvider: Provider<UserAgentProvider>,
    @JvmField val endpointProvider: dagger.internal.Provider<Endpoint>
) : Factory<Interceptor> {
    /**
     * All four dependencies are resolved on each call, so every get() yields a new interceptor.
     * The argument order must follow the SpaBffHeaderInterceptor constructor.
     */
    override fun get(): Interceptor {
        return SpaBffHeaderInterceptor(applicationProvider.get(), accountPreferencesProvider.get(),
                userAgentProviderProvider.get(), endpointProvider.get())
    }
}

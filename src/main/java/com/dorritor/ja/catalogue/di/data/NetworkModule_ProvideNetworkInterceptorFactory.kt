/*
 * Wraps the injected ConnectivityManager in a NetworkInterceptor and hands it out as a plain
 * OkHttp Interceptor.
 */
package com.dorritor.ja.catalogue.di.data

import android.net.ConnectivityManager
import com.dorritor.ja.catalogue.util.NetworkInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.Interceptor

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class NetworkModule_ProvideNetworkInterceptorFactory(
    @JvmField val connectivityManagerProvider: Provider<ConnectivityManager>
) : Factory<Interceptor> {
    /**
     * Each call resolves the connectivity manager again and builds a new interceptor, because this
     * factory caches nothing.
     */
    override fun get(): Interceptor {
        return NetworkInterceptor(connectivityManagerProvider.get())
    }
}

/*
 * Builds an OkHttp logging interceptor that sends each log line to Android's debug log under the
 * tag OkHttp. Callers reach one shared, stateless factory instance through create().
 */
package com.dorritor.ja.catalogue.di.data

import android.util.Log
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class NetworkModule_ProvideLoggingInterceptorFactory : Factory<Interceptor> {
    override fun get(): Interceptor {
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Log.d("OkHttp", message)
        })
        // BODY is the most verbose level: it logs request and response lines, headers and bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    companion object {
        @JvmStatic
        fun create(): NetworkModule_ProvideLoggingInterceptorFactory =
                InstanceHolder.INSTANCE
    }

    /**
     * The holder keeps the single factory instance, and the JVM creates it the first time INSTANCE
     * is read.
     */
    object InstanceHolder {
        @JvmField
        val INSTANCE = NetworkModule_ProvideLoggingInterceptorFactory()
    }
}

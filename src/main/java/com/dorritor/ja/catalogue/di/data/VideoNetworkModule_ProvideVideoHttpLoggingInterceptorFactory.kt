/*
 * Produces a fresh HttpLoggingInterceptor on every get call, writing its lines to Logcat under the
 * tag OkHttp.
 */
package com.dorritor.ja.catalogue.di.data

import android.util.Log
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class VideoNetworkModule_ProvideVideoHttpLoggingInterceptorFactory : Factory<Interceptor> {

    override fun get(): Interceptor {
        // Each logged line goes to Log.d, so output appears at debug priority.
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Log.d("OkHttp", message)
        })
        // HEADERS logs request and response lines plus headers but not bodies.
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        return interceptor
    }

    class InstanceHolder
}

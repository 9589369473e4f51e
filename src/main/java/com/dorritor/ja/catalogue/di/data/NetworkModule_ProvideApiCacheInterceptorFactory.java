/*
 * Dagger Factory that supplies an OkHttp Interceptor implemented by ApiCacheInterceptor. Callers
 * fetch the shared factory from create(), which reads InstanceHolder, then call get() to obtain an
 * interceptor.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.retrofit.ApiCacheInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideApiCacheInterceptorFactory implements Factory<Interceptor> {

    /**
     * Returns the one instance stored in InstanceHolder, so every caller shares a single factory.
     */
    public static NetworkModule_ProvideApiCacheInterceptorFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Interceptor get() {
        // A new ApiCacheInterceptor is created on each call, typed as the general Interceptor
        // interface.
        return new ApiCacheInterceptor();
    }

    /**
     * The JVM sets this holder's field on first access, on the first create() call.
     */
    public static final class InstanceHolder {
        public static final NetworkModule_ProvideApiCacheInterceptorFactory instance = new NetworkModule_ProvideApiCacheInterceptorFactory();
    }
}

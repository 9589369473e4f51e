/*
 * Dagger Factory typed to supply an OkHttp Interceptor binding; the class keeps no fields and its
 * get() receives no dependencies or arguments.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideAffiliateInterceptorFactory implements Factory<Interceptor> {

    @Override
    public final Interceptor get() {
        throw null;
    }
}

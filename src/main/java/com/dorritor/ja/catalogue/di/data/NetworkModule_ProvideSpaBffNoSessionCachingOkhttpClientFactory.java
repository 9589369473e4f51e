/*
 * Dagger Factory typed to supply an OkHttpClient binding; the class keeps no fields and its get()
 * method receives no dependencies or arguments.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideSpaBffNoSessionCachingOkhttpClientFactory implements Factory<OkHttpClient> {

    @Override
    public final OkHttpClient get() {
        throw null;
    }
}

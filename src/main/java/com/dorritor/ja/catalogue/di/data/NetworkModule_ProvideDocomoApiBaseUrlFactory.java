/*
 * Dagger Factory typed to supply a String binding; it keeps no state, and its get() method is
 * given no dependencies or arguments.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideDocomoApiBaseUrlFactory implements Factory<String> {

    @Override
    public final String get() {
        throw null;
    }
}

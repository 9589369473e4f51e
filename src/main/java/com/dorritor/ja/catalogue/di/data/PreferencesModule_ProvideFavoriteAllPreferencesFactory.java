/*
 * Dagger Factory typed to supply a FavoriteAllPreferences binding; the class keeps no fields, and
 * its get() method receives no dependencies through fields or arguments.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.favorites.FavoriteAllPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferencesModule_ProvideFavoriteAllPreferencesFactory implements Factory<FavoriteAllPreferences> {

    @Override
    public final FavoriteAllPreferences get() {
        throw null;
    }
}

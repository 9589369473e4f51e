/*
 * Dagger Factory through which the component obtains a FavoriteAllLocal by calling get(); the
 * empty qualifier and scope metadata mark it unqualified and unscoped.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.favorites.FavoriteAllLocal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalModule_ProvideFavoriteAllLocalFactory
    implements Factory<FavoriteAllLocal> {
  @Override
  public final FavoriteAllLocal get() {
    throw null;
  }
}

/*
 * Implements Dagger's Factory contract for LoadingItemViewModel; the class stores no providers and
 * declares no constructor, and its get returns no instance.
 */
package com.dorritor.ja.catalogue.screen.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingItemViewModel_Factory implements Factory<LoadingItemViewModel> {
  @Override
  public LoadingItemViewModel get() {
    // always throws a NullPointerException
    throw null;
  }
}

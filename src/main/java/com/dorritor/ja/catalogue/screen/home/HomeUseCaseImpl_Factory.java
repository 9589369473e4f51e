/*
 * Implements the Factory contract for HomeUseCaseImpl with no fields, but get() never returns an
 * instance, so any request that reaches this factory ends in an exception.
 */
package com.dorritor.ja.catalogue.screen.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeUseCaseImpl_Factory implements Factory<HomeUseCaseImpl> {
  @Override
  public HomeUseCaseImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

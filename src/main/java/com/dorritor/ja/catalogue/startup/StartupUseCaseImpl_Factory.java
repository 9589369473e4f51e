/*
 * Implements the Factory contract for StartupUseCaseImpl with no fields, but get() never returns
 * an instance, so any request that reaches this factory ends in an exception.
 */
package com.dorritor.ja.catalogue.startup;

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
public final class StartupUseCaseImpl_Factory implements Factory<StartupUseCaseImpl> {
  @Override
  public StartupUseCaseImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

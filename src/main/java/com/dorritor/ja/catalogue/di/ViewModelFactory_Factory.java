/*
 * Dagger Factory type for ViewModelFactory; get() raises a NullPointerException through throw null
 * instead of returning.
 */
package com.dorritor.ja.catalogue.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  @Override
  public final ViewModelFactory get() {
    throw null;
  }
}

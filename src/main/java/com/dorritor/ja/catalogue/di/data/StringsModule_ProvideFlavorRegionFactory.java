/*
 * Dagger factory that always returns the constant region code "AU" for its String binding;
 * create() returns the one factory instance from InstanceHolder, so callers share it instead of
 * constructing new ones.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StringsModule_ProvideFlavorRegionFactory implements Factory<String> {
  @Override
  public String get() {
    return "AU";
  }

  public static StringsModule_ProvideFlavorRegionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final StringsModule_ProvideFlavorRegionFactory INSTANCE = new StringsModule_ProvideFlavorRegionFactory();
  }
}

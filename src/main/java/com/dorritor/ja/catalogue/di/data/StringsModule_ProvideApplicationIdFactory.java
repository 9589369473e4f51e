/*
 * Dagger factory that returns a fixed application-id string literal for its String binding on
 * every get() call; InstanceHolder keeps one shared factory, created when the holder class is
 * first loaded.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StringsModule_ProvideApplicationIdFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.dorritor.au.catalogue";
  }

  public static final class InstanceHolder {
    public static final StringsModule_ProvideApplicationIdFactory INSTANCE = new StringsModule_ProvideApplicationIdFactory();
  }
}

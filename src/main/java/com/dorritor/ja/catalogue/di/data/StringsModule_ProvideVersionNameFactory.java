/*
 * Dagger factory that returns a fixed version-name literal for its String binding on every get()
 * call; InstanceHolder holds a single shared factory instance, built when that class first loads.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StringsModule_ProvideVersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return "25.10.0";
  }

  public static final class InstanceHolder {
    public static final StringsModule_ProvideVersionNameFactory INSTANCE = new StringsModule_ProvideVersionNameFactory();
  }
}

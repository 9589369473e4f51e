/*
 * Declares the Dagger Factory binding for AndroidIdProvider; its empty metadata annotations record
 * an unqualified, unscoped binding in the dependency graph.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.devices.AndroidIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderModule_ProvideAndroidIdProviderFactory implements Factory<AndroidIdProvider> {
  @Override
  public AndroidIdProvider get() {
    throw null;
  }
}

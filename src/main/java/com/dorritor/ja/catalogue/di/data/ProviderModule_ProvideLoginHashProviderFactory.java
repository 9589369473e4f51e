/*
 * Declares the Dagger Factory binding for LoginHashProvider, recorded through its annotations as
 * generated, unqualified and unscoped.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.devices.LoginHashProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderModule_ProvideLoginHashProviderFactory implements Factory<LoginHashProvider> {
  @Override
  public LoginHashProvider get() {
    throw null;
  }
}

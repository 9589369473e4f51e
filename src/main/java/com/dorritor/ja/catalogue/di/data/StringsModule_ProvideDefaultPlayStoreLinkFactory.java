/*
 * Declares the Dagger Factory for the default store-link String binding, recorded with no
 * qualifier and no scope.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StringsModule_ProvideDefaultPlayStoreLinkFactory implements Factory<String> {
  @Override
  public String get() {
    throw null;
  }
}

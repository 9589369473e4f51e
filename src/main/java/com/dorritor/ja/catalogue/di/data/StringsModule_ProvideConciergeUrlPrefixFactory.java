/*
 * Declares the Dagger Factory for the concierge URL prefix String binding, recorded as unqualified
 * and unscoped.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StringsModule_ProvideConciergeUrlPrefixFactory implements Factory<String> {
  @Override
  public String get() {
    throw null;
  }
}

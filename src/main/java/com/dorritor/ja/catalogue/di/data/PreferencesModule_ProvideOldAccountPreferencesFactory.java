/*
 * Declares the Dagger Factory binding for OldAccountPreferences, marked as generated, with empty
 * qualifier and scope metadata meaning the binding is neither qualified nor scoped.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.preferences.OldAccountPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferencesModule_ProvideOldAccountPreferencesFactory implements Factory<OldAccountPreferences> {
  @Override
  public OldAccountPreferences get() {
    throw null;
  }
}

/*
 * Declares the Dagger Factory binding for FlutterPreferences; the empty QualifierMetadata and
 * ScopeMetadata annotations record that this binding has no qualifier and no scope.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.preferences.FlutterPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferencesModule_ProvideFlutterPreferencesFactory implements Factory<FlutterPreferences> {
  @Override
  public FlutterPreferences get() {
    throw null;
  }
}

/*
 * Dagger Factory type for AppUpdateManager; get() never returns a value, because throw null raises
 * a NullPointerException at the call.
 */
package com.dorritor.ja.catalogue.di;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelperModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  @Override
  public final AppUpdateManager get() {
    throw null;
  }
}

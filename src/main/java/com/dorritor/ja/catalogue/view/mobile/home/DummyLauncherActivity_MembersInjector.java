/*
 * injectMembers leaves the given DummyLauncherActivity untouched and keeps no state, so even a
 * null argument passes through without error.
 */
package com.dorritor.ja.catalogue.view.mobile.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DummyLauncherActivity_MembersInjector implements MembersInjector<DummyLauncherActivity> {
  @Override
  public void injectMembers(DummyLauncherActivity instance) {
  }
}

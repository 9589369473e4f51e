/*
 * injectMembers leaves the given HomeActivity untouched and keeps no state, so even a null
 * argument passes through without error.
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
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  @Override
  public void injectMembers(HomeActivity instance) {
  }
}

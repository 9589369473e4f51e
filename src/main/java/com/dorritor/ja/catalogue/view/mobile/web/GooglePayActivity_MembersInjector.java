/*
 * injectMembers leaves the given GooglePayActivity untouched and keeps no state, so even a null
 * argument passes through without error.
 */
package com.dorritor.ja.catalogue.view.mobile.web;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePayActivity_MembersInjector implements MembersInjector<GooglePayActivity> {
  @Override
  public void injectMembers(GooglePayActivity instance) {
  }
}

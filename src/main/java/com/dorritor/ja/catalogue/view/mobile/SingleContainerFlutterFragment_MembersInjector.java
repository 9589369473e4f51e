/*
 * injectMembers leaves the given SingleContainerFlutterFragment untouched and keeps no state, so
 * even a null argument passes through without error.
 */
package com.dorritor.ja.catalogue.view.mobile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleContainerFlutterFragment_MembersInjector implements MembersInjector<SingleContainerFlutterFragment> {
  @Override
  public void injectMembers(SingleContainerFlutterFragment instance) {
  }
}

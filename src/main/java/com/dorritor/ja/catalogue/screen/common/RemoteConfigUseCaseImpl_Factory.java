/*
 * Implements Dagger's Factory contract for RemoteConfigUseCaseImpl; the class stores no providers
 * and declares no constructor, and its get returns no instance.
 */
package com.dorritor.ja.catalogue.screen.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigUseCaseImpl_Factory implements Factory<RemoteConfigUseCaseImpl> {
  @Override
  public RemoteConfigUseCaseImpl get() {
    // always throws a NullPointerException
    throw null;
  }
}

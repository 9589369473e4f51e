/*
 * Dagger Factory that builds MappingRemoteV2 itself: get() needs no dependencies and calls the
 * no-argument constructor, and because no scope is recorded, each injection receives its own new
 * instance.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.mapping.MappingRemoteV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConditionalRemoteModule_ProvideMappingRemoteV2Factory
    implements Factory<MappingRemoteV2> {
  @Override
  public final MappingRemoteV2 get() {
    return new MappingRemoteV2();
  }

  public static final class InstanceHolder {}
}

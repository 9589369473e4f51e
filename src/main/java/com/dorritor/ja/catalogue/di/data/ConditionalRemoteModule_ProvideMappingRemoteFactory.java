/*
 * Dagger Factory through which the component obtains a MappingRemote via get(); it calls
 * DoubleCheck.lazy, the Dagger helper that wraps a Provider in a Lazy that computes once and
 * caches the result.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.mapping.MappingRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConditionalRemoteModule_ProvideMappingRemoteFactory implements Factory<MappingRemote> {
  @Override
  public final MappingRemote get() {
    DoubleCheck.lazy((Provider<MappingRemote>) null);
    throw null;
  }
}

/*
 * Dagger Factory through which the component obtains a MappingLocal by calling get(); the empty
 * qualifier and scope metadata mark it unqualified and unscoped.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.mapping.MappingLocal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalModule_ProvideMappingLocalFactory implements Factory<MappingLocal> {
  @Override
  public final MappingLocal get() {
    throw null;
  }
}

/*
 * Dagger Factory through which the component obtains a BodygramLocal by calling get(); the empty
 * qualifier and scope metadata mark it unqualified and unscoped.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.bodygram.entity.BodygramLocal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalModule_ProvideBodyGramLocalFactory implements Factory<BodygramLocal> {
  @Override
  public final BodygramLocal get() {
    throw null;
  }
}

/*
 * Dagger Factory through which the component obtains a CollectionRemoteV2 by calling get(); the
 * empty qualifier and scope metadata record the binding as unqualified and unscoped.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.collection.CollectionRemoteV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConditionalRemoteModule_ProvideCollectionRemoteV2Factory
    implements Factory<CollectionRemoteV2> {
  @Override
  public final CollectionRemoteV2 get() {
    throw null;
  }
}

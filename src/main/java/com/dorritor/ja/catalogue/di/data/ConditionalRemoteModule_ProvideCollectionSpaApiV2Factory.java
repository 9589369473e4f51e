/*
 * Dagger Factory for the nested CollectionRemoteV2.Api type, a binding separate from
 * CollectionRemoteV2 itself, reached through get() with no qualifier and no scope.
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
public final class ConditionalRemoteModule_ProvideCollectionSpaApiV2Factory implements Factory<CollectionRemoteV2.Api> {
  @Override
  public final CollectionRemoteV2.Api get() {
    throw null;
  }
}

/*
 * Declares the Dagger Factory that supplies RetrofitFactory itself as an unqualified, unscoped
 * binding in the graph.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  @Override
  public RetrofitFactory get() {
    throw null;
  }
}

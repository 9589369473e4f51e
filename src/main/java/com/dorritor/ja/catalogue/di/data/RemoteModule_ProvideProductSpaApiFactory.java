/*
 * Declares the Dagger Factory binding for ProductSpaApi; the empty qualifier and scope metadata
 * mark it as a plain, unscoped binding in the graph.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.product.ProductSpaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteModule_ProvideProductSpaApiFactory implements Factory<ProductSpaApi> {
  @Override
  public ProductSpaApi get() {
    throw null;
  }
}

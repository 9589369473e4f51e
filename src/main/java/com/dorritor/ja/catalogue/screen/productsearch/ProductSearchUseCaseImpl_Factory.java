/*
 * Implements the Factory contract for ProductSearchUseCaseImpl with no fields, but get() never
 * returns an instance, so any request that reaches this factory ends in an exception.
 */
package com.dorritor.ja.catalogue.screen.productsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductSearchUseCaseImpl_Factory implements Factory<ProductSearchUseCaseImpl> {
  @Override
  public ProductSearchUseCaseImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

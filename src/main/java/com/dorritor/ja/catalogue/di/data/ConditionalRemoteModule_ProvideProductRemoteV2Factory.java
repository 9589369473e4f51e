/*
 * Dagger Factory through which the component obtains a ProductRemoteV2 by calling get(); the empty
 * qualifier and scope metadata record an unqualified, unscoped binding.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.product.ProductRemoteV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConditionalRemoteModule_ProvideProductRemoteV2Factory
    implements Factory<ProductRemoteV2> {
  @Override
  public final ProductRemoteV2 get() {
    throw null;
  }
}

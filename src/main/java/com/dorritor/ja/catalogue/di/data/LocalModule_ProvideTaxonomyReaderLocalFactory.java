/*
 * Dagger Factory through which the component obtains a TaxonomyReaderLocal by calling get(); the
 * empty qualifier and scope metadata mark it unqualified and unscoped.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.product.entity.TaxonomyReaderLocal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalModule_ProvideTaxonomyReaderLocalFactory
    implements Factory<TaxonomyReaderLocal> {
  @Override
  public final TaxonomyReaderLocal get() {
    throw null;
  }
}

/*
 * Declares the Dagger Factory for the product-category key filename String binding, with no
 * qualifier or scope recorded.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StringsModule_ProvideProductCategoryKeyFilenameFactory implements Factory<String> {
  @Override
  public String get() {
    throw null;
  }
}

/*
 * Dagger Factory through which the component obtains a Urls instance by calling get(), with no
 * qualifier and no scope recorded.
 */
package com.dorritor.ja.catalogue.di.data;

import com.dorritor.ja.catalogue.util.Urls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataModule_ProvideUrlsFactory implements Factory<Urls> {
  @Override
  public final Urls get() {
    throw null;
  }
}

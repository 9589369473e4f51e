/*
 * Dagger Factory through which the component obtains a ChannelKeyProvider by calling get(); the
 * empty qualifier and scope metadata record an unqualified, unscoped binding.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.ChannelKeyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataModule_ProvideChannelKeyProviderFactory implements Factory<ChannelKeyProvider> {
  @Override
  public final ChannelKeyProvider get() {
    throw null;
  }
}

/*
 * Dagger Factory for the nested DevicesRemoteV2.Api type, a binding kept apart from
 * DevicesRemoteV2 itself and looked up through get() with no qualifier and no scope.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.devices.DevicesRemoteV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConditionalRemoteModule_ProvideDevicesRemoteV2SpaApiFactory
    implements Factory<DevicesRemoteV2.Api> {
  @Override
  public final DevicesRemoteV2.Api get() {
    throw null;
  }
}

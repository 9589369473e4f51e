/*
 * Dagger Factory through which the component obtains a DevicesRemote via get(); it also uses
 * DoubleCheck, the Dagger helper whose lazy() wraps a Provider in a Lazy that computes its value
 * once and reuses it.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.devices.DevicesRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConditionalRemoteModule_ProvideDevicesRemoteFactory implements Factory<DevicesRemote> {
  @Override
  public final DevicesRemote get() {
    DoubleCheck.lazy((Provider<DevicesRemote>) null);
    throw null;
  }
}

/*
 * Dagger factory for DeviceNameProvider that constructs a new DeviceNameProviderImpl on each get()
 * call, because no scope is recorded; create() returns one shared factory kept in InstanceHolder.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.devices.DeviceNameProvider;
import com.quamenix.data.devices.DeviceNameProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderModule_ProvideDeviceNameProviderFactory implements Factory<DeviceNameProvider> {
  @Override
  public DeviceNameProvider get() {
    return new DeviceNameProviderImpl();
  }

  public static ProviderModule_ProvideDeviceNameProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when create() first touches this nested class,
   * and class initialisation is thread-safe, so INSTANCE is built once without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ProviderModule_ProvideDeviceNameProviderFactory INSTANCE = new ProviderModule_ProvideDeviceNameProviderFactory();
  }
}

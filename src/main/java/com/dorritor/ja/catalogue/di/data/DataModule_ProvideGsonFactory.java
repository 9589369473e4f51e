/*
 * Dagger Factory for Gson whose own factory object is a single shared instance, while get() builds
 * a new default Gson each call, so the factory is shared but the Gson it yields is not.
 */
package com.dorritor.ja.catalogue.di.data;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * Returns the holder's instance; the JVM initializes InstanceHolder only on its first access, so
   * the factory is created lazily and exactly once, even under concurrent calls.
   */
  public static DataModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Gson get() {
    return new Gson();
  }

  public static final class InstanceHolder {
    public static final DataModule_ProvideGsonFactory INSTANCE = new DataModule_ProvideGsonFactory();
  }
}

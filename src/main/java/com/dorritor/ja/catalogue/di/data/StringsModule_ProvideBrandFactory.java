/*
 * Dagger factory that reads the brand code from SupportedBrand.DEFAULT on every get() call and
 * returns it as a String binding; create() hands out the single factory stored in InstanceHolder.
 */
package com.dorritor.ja.catalogue.di.data;

import com.dorritor.ja.catalogue.util.SupportedBrand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StringsModule_ProvideBrandFactory implements Factory<String> {
  @Override
  public String get() {
    String code = SupportedBrand.DEFAULT.getCode();
    // Throws a NullPointerException if getCode() returned null, so a null value never reaches
    // dependents that expect a non-null provided String.
    Preconditions.checkNotNullFromProvides(code);
    return code;
  }

  public static StringsModule_ProvideBrandFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final StringsModule_ProvideBrandFactory INSTANCE = new StringsModule_ProvideBrandFactory();
  }
}

package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.bodygram.entity.GarmentSupportResponse;
import com.quamenix.data.common.Mapper;
import com.dorritor.ja.catalogue.screen.product.GarmentSupportMapper;
import com.dorritor.ja.catalogue.screen.product.businessmodel.GarmentSupportBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the Mapper from a bodygram GarmentSupportResponse to a
 * GarmentSupportBusinessModel; get() builds a new GarmentSupportMapper each call, as the binding
 * is unscoped and has no dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideGarmentSupportMapperFactory implements Factory<Mapper<GarmentSupportResponse, GarmentSupportBusinessModel>> {
  /**
   * Typed as the Mapper interface, so consumers see only the response-to-model conversion.
   */
  @Override
  public final Mapper<GarmentSupportResponse, GarmentSupportBusinessModel> get() {
    return new GarmentSupportMapper();
  }

  public static final class InstanceHolder {}
}

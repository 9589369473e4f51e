package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.mapping.Mapping;
import com.dorritor.ja.catalogue.screen.mapping.MappingMapper;
import com.dorritor.ja.catalogue.screen.mapping.businessmodel.ProductCategoryKeyBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the Mapper from a Mapping to a ProductCategoryKeyBusinessModel, the model
 * type that MappingDataManager is parameterised with in its own factory; get() creates a new
 * MappingMapper each call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideMappingMapperFactory implements Factory<Mapper<Mapping, ProductCategoryKeyBusinessModel>> {
  /**
   * Unscoped and without dependencies, so each request builds a new mapper.
   */
  @Override
  public final Mapper<Mapping, ProductCategoryKeyBusinessModel> get() {
    return new MappingMapper();
  }

  public static final class InstanceHolder {}
}

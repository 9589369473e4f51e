package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.common.entity.SPAResponseT;
import com.quamenix.data.product.entity.ProductDetailResult;
import com.dorritor.ja.catalogue.screen.product.CollectionModelMapper;
import com.dorritor.ja.catalogue.screen.product.businessmodel.CollectionProductBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the Mapper from an SPAResponseT wrapping a ProductDetailResult to a
 * CollectionProductBusinessModel; get() creates a new CollectionModelMapper each call, because no
 * scope is recorded for caching.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideCollectionModelMapperFactory implements Factory<Mapper<SPAResponseT<ProductDetailResult>, CollectionProductBusinessModel>> {
  /**
   * The input is the SPAResponseT envelope rather than the bare ProductDetailResult, so the mapper
   * receives the whole response, not just its payload.
   */
  @Override
  public final Mapper<SPAResponseT<ProductDetailResult>, CollectionProductBusinessModel> get() {
    return new CollectionModelMapper();
  }

  public static final class InstanceHolder {}
}

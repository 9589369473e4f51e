package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.storebasket.entity.L2StoreBaskets;
import com.dorritor.ja.catalogue.screen.storebasket.L2StoreBasketsResultMapper;
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketsResultBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the Mapper from L2StoreBaskets to an L2StoreBasketsResultBusinessModel,
 * separate from the one for a single L2StoreBasket; get() builds a new L2StoreBasketsResultMapper
 * per call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideL2StoreBasketsResultMapperFactory implements Factory<Mapper<L2StoreBaskets, L2StoreBasketsResultBusinessModel>> {
  /**
   * Typed as the Mapper interface, so injection sites depend only on the baskets-to-result
   * contract.
   */
  @Override
  public final Mapper<L2StoreBaskets, L2StoreBasketsResultBusinessModel> get() {
    return new L2StoreBasketsResultMapper();
  }

  public static final class InstanceHolder {}
}

package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.storebasket.entity.L2StoreBasket;
import com.dorritor.ja.catalogue.screen.storebasket.L2StoreBasketResultMapper;
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketResultBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the Mapper from a single L2StoreBasket to an
 * L2StoreBasketResultBusinessModel, separate from the one for the plural L2StoreBaskets; get()
 * builds a new L2StoreBasketResultMapper per call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideL2StoreBasketResultMapperFactory implements Factory<Mapper<L2StoreBasket, L2StoreBasketResultBusinessModel>> {
  /**
   * Typed as the Mapper interface, so injection sites depend only on the basket-to-result
   * contract.
   */
  @Override
  public final Mapper<L2StoreBasket, L2StoreBasketResultBusinessModel> get() {
    return new L2StoreBasketResultMapper();
  }

  public static final class InstanceHolder {}
}

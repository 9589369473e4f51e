package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.common.entity.SPAResponseT;
import com.quamenix.data.product.entity.ProductStock;
import com.dorritor.ja.catalogue.screen.inventory.InventoryL2sMapperV2;
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryL2sBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

/**
 * Dagger Factory for the V2 inventory Mapper, whose input is an SPAResponseT wrapping a Map from
 * String keys to ProductStock; it outputs the same InventoryL2sBusinessModel as the V1 mapper,
 * which takes Inventory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideInventoryL2sMapperV2Factory implements Factory<Mapper<SPAResponseT<Map<String, ProductStock>>, InventoryL2sBusinessModel>> {
  /**
   * Builds a new InventoryL2sMapperV2 each call; the binding has no dependencies and no scope to
   * cache it.
   */
  @Override
  public final Mapper<SPAResponseT<Map<String, ProductStock>>, InventoryL2sBusinessModel> get() {
    return new InventoryL2sMapperV2();
  }

  public static final class InstanceHolder {}
}

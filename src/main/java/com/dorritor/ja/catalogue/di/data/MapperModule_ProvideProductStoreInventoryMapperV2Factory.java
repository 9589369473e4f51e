/*
 * Dagger Factory that supplies a Mapper turning an SPAResponseT wrapping a String-keyed Map of
 * ProductStock into an InventoryStoresBusinessModel, implemented by ProductStoreInventoryMapperV2.
 * The map-valued input lets the mapper receive many stock entries, each under its String key, in
 * one response.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.common.entity.SPAResponseT;
import com.quamenix.data.product.entity.ProductStock;
import com.dorritor.ja.catalogue.screen.inventory.ProductStoreInventoryMapperV2;
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryStoresBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideProductStoreInventoryMapperV2Factory implements Factory<Mapper<SPAResponseT<Map<String, ProductStock>>, InventoryStoresBusinessModel>> {

    @Override
    public final Mapper<SPAResponseT<Map<String, ProductStock>>, InventoryStoresBusinessModel> get() {
        // Builds a new ProductStoreInventoryMapperV2 per call, so each caller owns its own mapper
        // object and the factory keeps none.
        return new ProductStoreInventoryMapperV2();
    }

    public static final class InstanceHolder {
    }
}

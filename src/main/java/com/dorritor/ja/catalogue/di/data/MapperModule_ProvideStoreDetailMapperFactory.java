/*
 * Dagger Factory that supplies a Mapper from a Store entity to a StoreDetailBusinessModel,
 * implemented by StoreDetailMapper. Callers take the shared factory from create(), which reads the
 * InstanceHolder field, and then call get() for each mapper they need.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.store.entity.Store;
import com.dorritor.ja.catalogue.screen.storedetail.StoreDetailMapper;
import com.dorritor.ja.catalogue.screen.storedetail.businessmodel.StoreDetailBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideStoreDetailMapperFactory implements Factory<Mapper<Store, StoreDetailBusinessModel>> {

    /**
     * Returns the single instance held by InstanceHolder, so the factory is never allocated more
     * than once.
     */
    public static MapperModule_ProvideStoreDetailMapperFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Mapper<Store, StoreDetailBusinessModel> get() {
        // A new StoreDetailMapper is built on each call, so callers never share one mapper object.
        return new StoreDetailMapper();
    }

    /**
     * The JVM initialises this holder and its field on first access, which is the first create()
     * call.
     */
    public static final class InstanceHolder {
        public static final MapperModule_ProvideStoreDetailMapperFactory instance = new MapperModule_ProvideStoreDetailMapperFactory();
    }
}

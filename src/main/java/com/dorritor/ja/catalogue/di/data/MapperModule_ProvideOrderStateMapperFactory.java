/*
 * Dagger Factory that supplies a Mapper whose input is a kotlin Pair of an OrderStatusResult and
 * an OrderStatusCache and whose output is an OrderStatusBusinessModel, implemented by
 * OrderStatusMapper. The shared factory comes from create() through InstanceHolder, and get() then
 * builds mappers.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.order.entity.OrderStatusResult;
import com.quamenix.data.order.entity.local.OrderStatusCache;
import com.dorritor.ja.catalogue.screen.order.OrderStatusMapper;
import com.dorritor.ja.catalogue.screen.order.businessmodel.OrderStatusBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Pair;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideOrderStateMapperFactory implements Factory<Mapper<Pair<? extends OrderStatusResult, ? extends OrderStatusCache>, OrderStatusBusinessModel>> {

    /**
     * Returns the instance held in InstanceHolder, so every caller gets the same factory object.
     */
    public static MapperModule_ProvideOrderStateMapperFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Mapper<Pair<? extends OrderStatusResult, ? extends OrderStatusCache>, OrderStatusBusinessModel> get() {
        // The wildcard bounds let a Pair of OrderStatusResult and OrderStatusCache subtypes reach
        // this mapper; a new OrderStatusMapper is built per call.
        return new OrderStatusMapper();
    }

    /**
     * The JVM sets this holder's field when it first initialises the holder, on the first create()
     * call.
     */
    public static final class InstanceHolder {
        public static final MapperModule_ProvideOrderStateMapperFactory instance = new MapperModule_ProvideOrderStateMapperFactory();
    }
}

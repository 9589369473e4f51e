/*
 * Dagger Factory that supplies a Mapper from an SPAResponseT wrapping a List of
 * SearchRecommendedStore to a SearchRecommendedStoresBusinessModel, implemented by
 * RecommendedStoresMapper. Callers reach the shared factory through create(), which reads
 * InstanceHolder, and call get() whenever they need a mapper.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.common.entity.SPAResponseT;
import com.quamenix.data.search.entity.SearchRecommendedStore;
import com.dorritor.ja.catalogue.screen.search.RecommendedStoresMapper;
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoresBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideRecommendedStoreMapperFactory implements Factory<Mapper<SPAResponseT<List<? extends SearchRecommendedStore>>, SearchRecommendedStoresBusinessModel>> {

    /**
     * Returns the one factory instance held in InstanceHolder instead of allocating a new one per
     * request.
     */
    public static MapperModule_ProvideRecommendedStoreMapperFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Mapper<SPAResponseT<List<? extends SearchRecommendedStore>>, SearchRecommendedStoresBusinessModel> get() {
        // The wildcard bound accepts lists of SearchRecommendedStore subtypes inside the response;
        // each call returns a new RecommendedStoresMapper, so no mapper instance is shared.
        return new RecommendedStoresMapper();
    }

    /**
     * The JVM initialises this holder, and its instance field, on first access, which is the first
     * create() call.
     */
    public static final class InstanceHolder {
        public static final MapperModule_ProvideRecommendedStoreMapperFactory instance = new MapperModule_ProvideRecommendedStoreMapperFactory();
    }
}

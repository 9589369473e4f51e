/*
 * Dagger Factory that supplies a Mapper from a List of SearchHistory entries to a
 * SearchHistoryBusinessModel, implemented by SearchHistoryMapper. Unlike most mappers here, its
 * input is a bare List rather than a wrapped response; the shared factory comes from create()
 * through InstanceHolder.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.history.entity.SearchHistory;
import com.dorritor.ja.catalogue.screen.productsearch.SearchHistoryMapper;
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideSearchHistoryMapperFactory implements Factory<Mapper<List<? extends SearchHistory>, SearchHistoryBusinessModel>> {

    /**
     * Always returns the instance kept in InstanceHolder, so all callers use one factory.
     */
    public static MapperModule_ProvideSearchHistoryMapperFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Mapper<List<? extends SearchHistory>, SearchHistoryBusinessModel> get() {
        // The wildcard bound lets a list of SearchHistory subtypes be mapped; a new
        // SearchHistoryMapper is built per call.
        return new SearchHistoryMapper();
    }

    /**
     * This holder's static field is set when the JVM first initialises the holder, on the first
     * create() call.
     */
    public static final class InstanceHolder {
        public static final MapperModule_ProvideSearchHistoryMapperFactory instance = new MapperModule_ProvideSearchHistoryMapperFactory();
    }
}

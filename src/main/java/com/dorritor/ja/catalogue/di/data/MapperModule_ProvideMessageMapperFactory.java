/*
 * Dagger Factory that supplies a Mapper turning a Message entity into a MessageBusinessModel,
 * implemented by MessageMapper. The shared factory comes from create(), backed by the
 * InstanceHolder field, and each get() call then hands out a mapper.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.message.entity.Message;
import com.dorritor.ja.catalogue.screen.message.MessageMapper;
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideMessageMapperFactory implements Factory<Mapper<Message, MessageBusinessModel>> {

    /**
     * Returns the one instance stored in InstanceHolder rather than allocating a factory per
     * request.
     */
    public static MapperModule_ProvideMessageMapperFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Mapper<Message, MessageBusinessModel> get() {
        // A new MessageMapper is made on each call, so no mapper object is reused between callers.
        return new MessageMapper();
    }

    /**
     * The holder's static field is set the first time the JVM initialises the holder, on the first
     * create() call.
     */
    public static final class InstanceHolder {
        public static final MapperModule_ProvideMessageMapperFactory instance = new MapperModule_ProvideMessageMapperFactory();
    }
}

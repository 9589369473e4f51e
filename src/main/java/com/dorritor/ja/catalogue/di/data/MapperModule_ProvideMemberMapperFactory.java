/*
 * Dagger Factory that supplies a Mapper turning an Account entity into a MemberBusinessModel,
 * implemented by MemberMapper. Callers get the shared factory from create(), which reads the
 * InstanceHolder field, then call get() for each mapper they need.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.account.entity.Account;
import com.quamenix.data.common.Mapper;
import com.dorritor.ja.catalogue.screen.member.MemberMapper;
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideMemberMapperFactory implements Factory<Mapper<Account, MemberBusinessModel>> {

    /**
     * Always returns the single instance kept in InstanceHolder, so every caller shares one
     * stateless factory.
     */
    public static MapperModule_ProvideMemberMapperFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Mapper<Account, MemberBusinessModel> get() {
        // Builds a new MemberMapper on every call, so no two callers share a mapper object.
        return new MemberMapper();
    }

    /**
     * The JVM initialises this holder, and so its instance field, on the first access, which is
     * the first create() call.
     */
    public static final class InstanceHolder {
        public static final MapperModule_ProvideMemberMapperFactory instance = new MapperModule_ProvideMemberMapperFactory();
    }
}

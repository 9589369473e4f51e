/*
 * Dagger Factory supplying the Mapper that turns a Pair of a Boolean and an AccountLinkageResult
 * into an AccountSettingBusinessModel; the factory itself is one lazily created shared instance,
 * while get() returns a fresh AccountSettingMapper each call.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.account.entity.AccountLinkageResult;
import com.quamenix.data.common.Mapper;
import com.dorritor.ja.catalogue.screen.accountsetting.AccountSettingMapper;
import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Pair;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideAccountSettingMapperFactory implements Factory<Mapper<Pair<? extends Boolean, ? extends AccountLinkageResult>, AccountSettingBusinessModel>> {
  /**
   * Hands out the instance from InstanceHolder, whose class initialization runs once on first
   * access, so every caller gets the same factory object.
   */
  public static MapperModule_ProvideAccountSettingMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The return type is the Mapper interface, so injection sites rely only on the Pair-to-model
   * contract and not on AccountSettingMapper itself.
   */
  @Override
  public final Mapper<Pair<? extends Boolean, ? extends AccountLinkageResult>, AccountSettingBusinessModel> get() {
    return new AccountSettingMapper();
  }

  public static final class InstanceHolder {
    public static final MapperModule_ProvideAccountSettingMapperFactory INSTANCE = new MapperModule_ProvideAccountSettingMapperFactory();
  }
}

/*
 * Dagger Factory that supplies a Mapper from an SPAResponseT wrapping DeviceSettings to a
 * NotificationSettingsBusinessModel, implemented by NotificationSettingsMapper. The factory holds
 * no fields, so each request depends only on the mapper class it constructs.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.common.entity.SPAResponseT;
import com.quamenix.data.setting.entity.DeviceSettings;
import com.dorritor.ja.catalogue.screen.appsetting.NotificationSettingsMapper;
import com.dorritor.ja.catalogue.screen.appsetting.businessmodel.NotificationSettingsBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideNotificationSettingsMapperFactory implements Factory<Mapper<SPAResponseT<DeviceSettings>, NotificationSettingsBusinessModel>> {

    @Override
    public final Mapper<SPAResponseT<DeviceSettings>, NotificationSettingsBusinessModel> get() {
        // Builds a fresh NotificationSettingsMapper on each call, so callers never receive the
        // same mapper object twice.
        return new NotificationSettingsMapper();
    }

    public static final class InstanceHolder {
    }
}

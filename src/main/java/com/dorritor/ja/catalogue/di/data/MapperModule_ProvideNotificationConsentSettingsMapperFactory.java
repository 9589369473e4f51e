/*
 * Dagger Factory that supplies a Mapper from an SPAResponseT wrapping DeviceConsentSettings to a
 * plain DeviceConsentSettings, implemented by NotificationConsentSettingsMapper. The mapper's
 * input and output share the settings type, with only the response wrapper stripped.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.common.entity.SPAResponseT;
import com.quamenix.data.setting.entity.DeviceConsentSettings;
import com.dorritor.ja.catalogue.screen.appsetting.NotificationConsentSettingsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideNotificationConsentSettingsMapperFactory implements Factory<Mapper<SPAResponseT<DeviceConsentSettings>, DeviceConsentSettings>> {

    @Override
    public final Mapper<SPAResponseT<DeviceConsentSettings>, DeviceConsentSettings> get() {
        // A new NotificationConsentSettingsMapper is returned on every call, with no state kept
        // here.
        return new NotificationConsentSettingsMapper();
    }

    public static final class InstanceHolder {
    }
}

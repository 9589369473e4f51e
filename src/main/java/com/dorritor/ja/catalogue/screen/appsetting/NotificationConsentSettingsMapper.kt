/*
 * Unwraps a response's result into device consent settings. transform and transformList substitute
 * a default DeviceConsentSettings() for a null result, while transformToList returns an empty list
 * instead.
 */
package com.dorritor.ja.catalogue.screen.appsetting

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceConsentSettings

class NotificationConsentSettingsMapper : Mapper<SPAResponseT<DeviceConsentSettings>, DeviceConsentSettings> {

    override fun transform(entity: SPAResponseT<DeviceConsentSettings>): DeviceConsentSettings {
        return entity.result ?: DeviceConsentSettings()
    }

    override fun transformToList(entity: SPAResponseT<DeviceConsentSettings>): List<DeviceConsentSettings> {
        // ここで受け取ったEntityをリストに格納している
        val mutableList = mutableListOf<DeviceConsentSettings>()

        // A null result adds nothing, so the list has zero or one element.
        entity.result
            ?.let { mutableList.add(it) }

        return mutableList
    }

    override fun transformList(entities: List<SPAResponseT<DeviceConsentSettings>>): List<DeviceConsentSettings> {
        var mutableList = mutableListOf<DeviceConsentSettings>()

        // Adds exactly one element per input and keeps input order, so the result size always
        // equals entities.size.
        entities.forEach { entity ->
            mutableList.add(entity.result ?: DeviceConsentSettings())

        }
        return mutableList
    }
}

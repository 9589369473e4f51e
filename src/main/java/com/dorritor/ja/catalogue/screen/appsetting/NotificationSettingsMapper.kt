/*
 * Builds the notification settings business model from a response's device settings. transform
 * copies each delivery segment's id and enabled flag into a DeliverySegment, keeping their order,
 * and yields an empty segment list when either the result or its deliverySegments is null.
 */
package com.dorritor.ja.catalogue.screen.appsetting

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings
import com.dorritor.ja.catalogue.screen.appsetting.businessmodel.DeliverySegment
import com.dorritor.ja.catalogue.screen.appsetting.businessmodel.NotificationSettingsBusinessModel

class NotificationSettingsMapper : Mapper<SPAResponseT<DeviceSettings>, NotificationSettingsBusinessModel> {

    override fun transform(entity: SPAResponseT<DeviceSettings>) =
        entity.result.let { settings ->
            val segments = settings?.deliverySegments
            NotificationSettingsBusinessModel(
                if (settings != null && segments != null) {
                    segments.map {
                        DeliverySegment(
                            it.deliverySegmentId,
                            it.isEnabled
                        )
                    }
                } else {
                    // Reached for a null result or null deliverySegments, so transform never
                    // passes a null list to the model.
                    emptyList()
                }
            )
        }

    override fun transformToList(entity: SPAResponseT<DeviceSettings>): List<NotificationSettingsBusinessModel> {
        return emptyList()
    }

    override fun transformList(entities: List<SPAResponseT<DeviceSettings>>): List<NotificationSettingsBusinessModel> = emptyList<NotificationSettingsBusinessModel>()

}

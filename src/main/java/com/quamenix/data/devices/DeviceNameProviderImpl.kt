/*
 * Builds the device name by joining Build.BRAND, Build.MODEL and Build.MANUFACTURER with single
 * spaces.
 */
package com.quamenix.data.devices

import android.os.Build

class DeviceNameProviderImpl : DeviceNameProvider {
    override fun provideDeviceName(): String {
        return "${Build.BRAND} ${Build.MODEL} ${Build.MANUFACTURER}"
    }
}

/*
 * Contract for supplying the device name as a non-null String.
 */
package com.quamenix.data.devices

interface DeviceNameProvider {

    fun provideDeviceName(): String
}

/*
 * Contract for supplying an Android ID string, which may be null.
 */
package com.quamenix.data.devices

interface AndroidIdProvider {

    fun provideAndroidId(): String?
}

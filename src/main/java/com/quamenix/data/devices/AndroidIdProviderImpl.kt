/*
 * Implements AndroidIdProvider, whose provideAndroidId contract allows a null String result.
 */
package com.quamenix.data.devices

class AndroidIdProviderImpl : AndroidIdProvider {
    override fun provideAndroidId(): String? {
        throw NullPointerException()
    }
}

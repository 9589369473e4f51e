/*
 * Contract for supplying the login hash as a non-null String.
 */
package com.quamenix.data.devices

interface LoginHashProvider {
    fun provideLoginHash(): String
}

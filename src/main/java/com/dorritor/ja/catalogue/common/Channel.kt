/*
 * Each constant carries one channel name string, read through channelName.
 */
package com.dorritor.ja.catalogue.common

enum class Channel(val channelName: String) {
    FLUTTER_MAIN_CHANNEL("com.quamenix.customer.app/main"),
    FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL("com.quamenix.customer.app/firebase_crashlytics")
}

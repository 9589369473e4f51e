/*
 * Contract for stored A/B test switches, with an init step.
 */
package com.quamenix.data.preferences

interface ABTestPreferences {
    val forciblyEnableFlutterWebView: Boolean
    fun putForciblyEnableFlutterWebView(enable: Boolean)

    fun init()
}

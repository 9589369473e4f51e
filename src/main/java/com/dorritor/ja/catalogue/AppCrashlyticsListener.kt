/*
 * Supplies the app's CrashlyticsListener implementation, which adds no members to that empty
 * interface.
 */
package com.dorritor.ja.catalogue

import com.dorritor.ja.catalogue.analytics.CrashlyticsListener

class AppCrashlyticsListener : CrashlyticsListener

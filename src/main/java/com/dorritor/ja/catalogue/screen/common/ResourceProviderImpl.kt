/*
 * Implements ResourceProvider by delegating to the Application's getString, so lookups are not
 * tied to any Activity's lifetime.
 */
package com.dorritor.ja.catalogue.screen.common

import android.app.Application
import androidx.annotation.StringRes

class ResourceProviderImpl(private val application: Application) : ResourceProvider {

    override fun getString(@StringRes resId: Int): String {
        return application.getString(resId)
    }
}

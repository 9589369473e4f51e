/*
 * Looks up localized strings by resource id, so callers need no Context.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.StringRes

interface ResourceProvider {

    fun getString(@StringRes resId: Int): String
}

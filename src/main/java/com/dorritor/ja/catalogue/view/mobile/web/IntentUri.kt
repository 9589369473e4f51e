package com.dorritor.ja.catalogue.view.mobile.web

import android.content.Intent

/**
 * A parsed intent: link: the intent to start when some app handles it, else the fallback URL.
 */
data class IntentUri(val intent: Intent?, val fallbackUrl: String?)

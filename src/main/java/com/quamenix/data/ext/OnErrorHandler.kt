/*
 * Error callback that first records the throwable in Crashlytics, then logs its message, printed
 * as "null" when absent.
 */
package com.quamenix.data.ext

import android.util.Log

internal class OnErrorHandler() : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    crashlytics.recordException(error)
    Log.e("firebaseCrashlytics error", error.message.toString())
  }
}

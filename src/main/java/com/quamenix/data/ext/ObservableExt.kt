/*
 * Shares one Crashlytics instance, which OnErrorHandler uses to record exceptions it receives.
 */
package com.quamenix.data.ext

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal val crashlytics = FirebaseCrashlytics.getInstance()

/*
 * Two extensions: one reports whether a network with internet capability uses Wi‑Fi or cellular,
 * the other starts an activity only when some activity resolves the intent.
 */
package com.dorritor.ja.catalogue.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun ConnectivityManager.isInternetAvailable(): Boolean {
    val networks = allNetworks
    var result = false
    val networkCapabilities = networks
        .mapNotNull { getNetworkCapabilities(it) }
        .filter { it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    // With no network that has internet capability, result keeps its initial false.
    if (networkCapabilities.isNotEmpty()) {
        for (capabilities in networkCapabilities) {
            when {
                // The first Wi‑Fi or cellular match is enough to return true. Networks on other
                // transports, such as Ethernet, leave the result false.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    result = true
                    break
                }
            }
        }
    }

    return result
}

fun Context.tryStartActivity(intent: Intent): Boolean {
    val pm: PackageManager = packageManager
    // An empty list means no installed activity matches, so the method returns false instead of
    // calling startActivity, which would throw ActivityNotFoundException.
    val activities: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
    if (activities.isNotEmpty()) {
        startActivity(intent)
        return true
    }
    return false
}

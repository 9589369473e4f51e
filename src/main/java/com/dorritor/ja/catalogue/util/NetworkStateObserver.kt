/*
 * Tracks the device's network state from construction onward. The constructor reads an initial
 * wifi/cellular status and then calls observe, which registers a ConnectivityManager callback.
 * Capability changes and lost networks re-read the status through readNetworkStatus and hand it to
 * updateStatus, which emits on statusSubject only on change; that stream is exposed, debounced, as
 * networkStatus. Separately, onAvailable and onLost push availability booleans into publisher,
 * which is debounced into networkAvailable.
 */
package com.dorritor.ja.catalogue.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.dorritor.ja.catalogue.ext.isInternetAvailable
import com.dorritor.ja.catalogue.util.player.NetworkStatus
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import timber.log.Timber

class NetworkStateObserver(
    context: Application
) {

    private val publisher = PublishSubject.create<Boolean>()

    /**
     * Lets a value through only after 3.5 seconds pass with no newer one, so a quick
     * lost-then-available flap yields just the final value.
     */
    private val networkAvailable = publisher
        .debounce(3500, TimeUnit.MILLISECONDS, Schedulers.computation())

    /**
     * Read once at construction. observe reads the same thing moments later and updateStatus skips
     * equal values, so statusSubject usually starts empty and emits only on the first real change.
     */
    private var status = readNetworkStatus(context = context)
    private val statusSubject = BehaviorSubject.create<NetworkStatus>()
    /**
     * The 100 ms debounce collapses bursts of capability callbacks into one emission. A late
     * subscriber gets the latest stored status, if any, after that delay.
     */
    val networkStatus = statusSubject.debounce(100, TimeUnit.MILLISECONDS, Schedulers.computation())

    init {
        observe(context)
    }

    companion object {
        /**
         * Checks the active network's transports. A missing ConnectivityManager, or null
         * capabilities when there is no active network, gives both flags false. Example: a phone
         * on wifi only gives wifiEnable true and mobileEnable false.
         */
        fun readNetworkStatus(context: Context): NetworkStatus {
            val cm =
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            if (cm != null) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                return NetworkStatus(
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false,
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                )
            } else {
                return NetworkStatus(wifiEnable = false, mobileEnable = false)
            }
        }
    }

    private fun updateStatus(status: NetworkStatus) {
        // Only a status unequal to the stored one replaces it and is emitted, so repeated
        // identical readings produce nothing.
        if (this.status != status) {
            this.status = status
            statusSubject.onNext(status)
        }
    }

    private fun observe(context: Context) {
        // The callback outlives this call, so it holds the context only weakly and skips status
        // updates once the context is gone.
        val weakContext = WeakReference(context)
        val cm =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        if (cm != null) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            updateStatus(
                status = NetworkStatus(
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false,
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                )
            )

            // The request matches networks with a wifi or a cellular transport.
            val builder = NetworkRequest.Builder()
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    try {
                        super.onAvailable(network)
                        // The pushed value comes from isInternetAvailable, not from the callback
                        // itself. Any throwable here is caught and dropped, and onAvailable does
                        // not touch the status.
                        publisher.onNext(cm.isInternetAvailable())
                    } catch (ex: Throwable) {
                        // ignore
                    }
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    val context = weakContext.get()
                    if (context != null) {
                        updateStatus(status = readNetworkStatus(context))
                    }
                }

                // Pushes false at once, but re-reads the status only after 100 ms on a fresh Timer
                // thread. Each lost network creates its own Timer.
                override fun onLost(network: Network) {
                    super.onLost(network)
                    publisher.onNext(false)
                    val context = weakContext.get()
                    if (context != null) {
                        weakContext.let {
                            val timer = Timer()
                            timer.schedule(object : TimerTask() {
                                override fun run() {
                                    val context = it.get()
                                    if (context != null) {
                                        updateStatus(status = readNetworkStatus(context))
                                    }
                                }
                            }, 100)
                        }

                    }
                }
            }
            try {
                // A SecurityException, for example from a missing network-state permission, is
                // only logged. The observer then keeps just its initial status and never emits.
                cm.registerNetworkCallback(builder.build(), networkCallback)
            } catch (ex: SecurityException) {
                Timber.e("occurred SecurityException when registerNetworkCallback: $ex")
            }
        }
    }


}

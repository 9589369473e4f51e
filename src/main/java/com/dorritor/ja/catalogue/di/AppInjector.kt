/*
 * Builds the app component once and hands its objects to the App instance and to the startup,
 * notification and product search use cases. Those use cases are given the IO scheduler for
 * background work and the Android main thread for results. It then registers activity lifecycle
 * callbacks. Through them, each created activity that is injectable is member-injected, and so is
 * every Injectable fragment created inside a FragmentActivity. Injection runs from the
 * activity-created callback, so init has to run before the first activity is created.
 */
package com.dorritor.ja.catalogue.di

import androidx.fragment.app.FragmentActivity
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.notification.NotificationUseCaseImpl
import com.dorritor.ja.catalogue.screen.productsearch.ProductSearchUseCaseImpl
import com.dorritor.ja.catalogue.startup.StartupUseCaseImpl
import com.dorritor.ja.catalogue.util.ActivityLifecycleCallbacks
import com.dorritor.ja.catalogue.util.FragmentLifecycleCallbacks
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AppInjector {
    companion object {
        fun init(app: App) {
            DaggerAppComponent.builder()
                .application(app)
                .build().also {
                    // The dispatching injector is stored on the app first, because
                    // AndroidInjection finds it through the application when the callbacks below
                    // run.
                    app.dispatchingAndroidInjector = it.dispatchingAndroidInjector()

                    // The created instance is not stored by this method.
                    StartupUseCaseImpl(
                        backgroundThread = Schedulers.io(),
                        mainThread = AndroidSchedulers.mainThread(),
                        networkStateObserver = it.networkStateObserver(),
                        commonPreferences = it.commonPreferences())

                    NotificationUseCaseImpl(
                        backgroundThread = Schedulers.io(),
                        mainThread = AndroidSchedulers.mainThread(),
                        networkStateObserver = it.networkStateObserver(),
                        messageDataManager = it.messageDataManager(),
                        commonPreferencesDataManager = it.commonPreferencesDataManager(),
                        paymentDataManager = it.paymentDataManager())

                    // Copies the component's region data manager and its region, account, common
                    // and AB-test preferences onto the app.
                    app.regionDataManager = it.regionDataManager()
                    app.regionPreferences = it.regionPreferences()
                    app.accountPreferences = it.defaultAccountPreferences()
                    app.commonPreferences = it.commonPreferences()
                    app.abTestPreferences = it.abTestingPreferences()

                    ProductSearchUseCaseImpl(
                        subscribeOnScheduler = Schedulers.io(),
                        observeOnScheduler = AndroidSchedulers.mainThread(),
                        networkStateObserver = it.networkStateObserver(),
                        queryHistoryDataManager = it.queryHistoryDataManager(),
                        commonPreferences = it.commonPreferences(),
                        regionPreferences = it.regionPreferences())

                    // Only the activity-created block does any work; the trailing lambda passed
                    // after it is empty.
                    app.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks(onActivityCreatedBlock = { activity, savedInstanceState ->
                        if (activity is Injectable || activity is HasAndroidInjector) {
                            // AndroidInjection looks up this activity's injector factory in the
                            // application's dispatching injector and throws
                            // IllegalArgumentException if none is bound.
                            AndroidInjection.inject(activity)
                        }

                        if (activity is FragmentActivity) {
                            // The true flag makes the callbacks recursive, so fragments nested in
                            // child fragment managers are injected too.
                            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks { _, fragment ->
                                if (fragment is Injectable) {
                                    try {
                                        // Dagger reports a missing fragment injector with
                                        // IllegalArgumentException. It is rethrown with the
                                        // activity and fragment classes named in the message, and
                                        // the original exception is kept as the cause.
                                        AndroidSupportInjection.inject(fragment)
                                    } catch (e: IllegalArgumentException) {
                                        throw IllegalArgumentException(
                                            "${activity::class.java} does not have injector for ${fragment::class.java}. Did you forget to declare in Activity's Module?",
                                            e)
                                    }
                                }
                            }, true)
                        }
                    }) { })
                }
        }
    }
}

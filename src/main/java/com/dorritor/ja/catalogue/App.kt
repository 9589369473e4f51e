package com.dorritor.ja.catalogue

import android.app.ActivityManager
import android.app.Application
import androidx.work.Configuration
import com.quamenix.data.devices.RegionDataManager
import com.quamenix.data.preferences.ABTestPreferences
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.EnvironmentPreferencesImpl
import com.quamenix.data.preferences.RegionPreferences
import com.dorritor.ja.catalogue.common.engine.FlutterEngineInit
import com.dorritor.ja.catalogue.di.AppInjector
import com.dorritor.ja.catalogue.util.envionmentconfig.EnvironmentConfig
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.flutter.embedding.engine.FlutterEngineGroup
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject
import timber.log.Timber

/**
 * Application entry point; acts as the Dagger injector root and supplies the WorkManager
 * configuration.
 */
class App : Application(), HasAndroidInjector, Configuration.Provider {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var regionDataManager: RegionDataManager

    @Inject
    lateinit var regionPreferences: RegionPreferences

    @Inject
    lateinit var accountPreferences: AccountPreferences

    @Inject
    lateinit var commonPreferences: CommonPreferences

    @Inject
    lateinit var abTestPreferences: ABTestPreferences

    /**
     * WorkManager creates workers through the app's worker factory, so FcmWorker gets its
     * dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(com.dorritor.ja.catalogue.notification.AppWorkerFactory(this))
            .build()

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so Rx errors raised during the rest of startup go through RxErrorHandler.
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
        FlutterEngineInit.engineGroup = FlutterEngineGroup(this)

        EnvironmentConfig.preferences = EnvironmentPreferencesImpl(
            getSharedPreferences(
                "environment_data", MODE_PRIVATE
            )
        )
        // Seeds the stored environment with "2" only on first launch, when nothing has been saved
        // yet.
        if (EnvironmentConfig.preferences.get() == null) {
            EnvironmentConfig.preferences.put("2")
        }
        val myPid = android.os.Process.myPid()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Can be null, so the loop is guarded; with no list, initialization goes ahead.
        val runningProcesses = activityManager.runningAppProcesses
        if (runningProcesses != null) {
            for (processInfo: ActivityManager.RunningAppProcessInfo in runningProcesses) {
                // A process whose name ends in ":phoenix" returns here before injection, so the
                // injected fields stay uninitialized in it.
                if (processInfo.pid == myPid && processInfo.processName.endsWith(":phoenix")) {
                    //ProcessPhoenix will kill this process after created, skip all the initialization process here
                    Timber.e("Phoenix process, skipping initialization")
                    return
                }
            }
        }
        // Runs only in the main process, after the environment preferences are set up.
        AppInjector.init(this)

        // The returned handler is discarded; this call installs nothing.
        Thread.getDefaultUncaughtExceptionHandler()
    }
}

package com.dorritor.ja.catalogue.di

import androidx.work.ListenableWorker
import com.dorritor.ja.catalogue.analytics.AppsFlyerManager
import com.dorritor.ja.catalogue.notification.AppWorkerFactory
import com.dorritor.ja.catalogue.notification.ChildWorkerFactory
import com.dorritor.ja.catalogue.notification.FcmService
import com.dorritor.ja.catalogue.notification.FcmWorker
import com.dorritor.ja.catalogue.notification.NotificationUseCase
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import javax.inject.Provider

/**
 * Worker factories by worker class, for the app's WorkManager factory (AppWorkerFactory).
 */
@Module
interface WorkerBindingModule {
    @Binds
    @IntoMap
    @WorkerKey(FcmWorker::class)
    fun bindFcmWorker(factory: FcmWorker.WorkerFactory): ChildWorkerFactory
}

/**
 * What Dagger would generate for the push bindings (no annotation processing runs here): the
 * injectors the app's dispatching injector maps FcmService and AppWorkerFactory to, built over the
 * component's data-layer providers.
 */
class PushInjectors(
    commonPreferencesDataManager: Provider<CommonPreferencesDataManager>,
    notificationUseCase: Provider<out NotificationUseCase>,
    accountPreferences: Provider<out AccountPreferences>
) {
    private val workerFactories: Map<Class<out ListenableWorker>, Provider<ChildWorkerFactory>> = mapOf(
        FcmWorker::class.java to Provider {
            FcmWorker.WorkerFactory(
                notificationUseCase = Provider { notificationUseCase.get() },
                appsFlyerManager = AppsFlyerManager(),
                accountPreferences = accountPreferences.get()
            )
        }
    )

    val injectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        FcmService::class.java to Provider { FcmServiceInjectorFactory(commonPreferencesDataManager) },
        AppWorkerFactory::class.java to Provider {
            AndroidInjector.Factory<AppWorkerFactory> { factory ->
                AndroidInjector { factory.workerFactories = workerFactories }
            }
        }
    )
}

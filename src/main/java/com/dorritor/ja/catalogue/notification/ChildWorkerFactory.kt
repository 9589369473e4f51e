package com.dorritor.ja.catalogue.notification

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates one worker class with its injected dependencies; bound per worker class in
 * WorkerBindingModule under a WorkerKey.
 */
interface ChildWorkerFactory {
    /**
     * Called once per worker run, and must return a new worker each time, since WorkManager
     * rejects an instance it has already started.
     */
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}

/**
 * The WorkManager factory of the app's configuration: it hands each worker class to its bound
 * ChildWorkerFactory. The map is injected from the app's injector on first use (the configuration
 * can be read before the graph exists); null lets WorkManager's default factory create workers
 * that need no arguments.
 */
class AppWorkerFactory(private val app: HasAndroidInjector) : WorkerFactory() {
    @Inject
    lateinit var workerFactories: Map<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Injection runs on the first call only, and must come before the map is read.
        if (!::workerFactories.isInitialized) app.androidInjector().inject(this)
        // Matched by the fully qualified class name that WorkManager stores with the work. With no
        // match the factory is null, so the default factory tries reflection.
        val factory = workerFactories.entries.find { it.key.name == workerClassName }?.value
        // Provider.get yields the child factory for this one call.
        return factory?.get()?.create(appContext, workerParameters)
    }
}

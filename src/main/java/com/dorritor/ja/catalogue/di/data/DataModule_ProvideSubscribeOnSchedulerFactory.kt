/*
 * Supplies RxJava's shared io Scheduler through a single factory instance whose get calls the
 * static provide method each time.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideSubscribeOnSchedulerFactory : Factory<Scheduler> {
  override fun get(): Scheduler = provideIoScheduler()

  companion object {
    // Hands out the one holder instance; the factory keeps no state, so sharing one object is
    // enough.
    @JvmStatic
    fun create(): DataModule_ProvideSubscribeOnSchedulerFactory = InstanceHolder.INSTANCE

    @JvmStatic
    fun provideIoScheduler(): Scheduler {
      val scheduler: Scheduler = Schedulers.io()
      // Dagger's check throws NullPointerException if Schedulers.io() ever returns null, so the
      // graph never receives a null scheduler.
      Preconditions.checkNotNullFromProvides(scheduler)
      return scheduler
    }
  }

  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE: DataModule_ProvideSubscribeOnSchedulerFactory =
          DataModule_ProvideSubscribeOnSchedulerFactory()
    }
  }
}

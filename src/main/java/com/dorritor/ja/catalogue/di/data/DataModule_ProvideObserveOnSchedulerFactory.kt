/*
 * Supplies RxJava's Android main-thread Scheduler to the Dagger graph; get delegates to the static
 * provide method, which returns AndroidSchedulers.mainThread().
 */
package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideObserveOnSchedulerFactory : Factory<Scheduler> {
  override fun get(): Scheduler = provideMainThreadScheduler()

  companion object {
    // Returns the single holder instance instead of building a new factory, since this factory
    // keeps no state of its own.
    @JvmStatic
    fun create(): DataModule_ProvideObserveOnSchedulerFactory = InstanceHolder.INSTANCE

    @JvmStatic
    fun provideMainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()
  }

  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE: DataModule_ProvideObserveOnSchedulerFactory =
          DataModule_ProvideObserveOnSchedulerFactory()
    }
  }
}

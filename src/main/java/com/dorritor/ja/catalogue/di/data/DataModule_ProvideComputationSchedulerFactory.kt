/*
 * Exposes RxJava's computation Scheduler; Schedulers.computation() returns the shared scheduler,
 * so every get() hands out the same instance, checked for null before it is returned.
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
public class DataModule_ProvideComputationSchedulerFactory : Factory<Scheduler> {
  public override fun `get`(): Scheduler {
    val scheduler = Schedulers.computation()
    Preconditions.checkNotNullFromProvides(scheduler)
    return scheduler
  }

  public class InstanceHolder
}

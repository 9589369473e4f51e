/*
 * Provides a java.util.Calendar through Calendar.getInstance(), which returns a new Calendar set
 * to the current time in the default time zone and locale, so each get() yields a fresh snapshot.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.util.Calendar

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataModule_ProvideCalenderFactory : Factory<Calendar> {
  public override fun `get`(): Calendar {
    val instance = Calendar.getInstance()
    Preconditions.checkNotNullFromProvides(instance)
    return instance
  }

  public class InstanceHolder
}

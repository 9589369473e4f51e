/*
 * Supplies DummyLauncherActivity subcomponent factories to the activity injector map, building a
 * new factory bound to the component on every get() call.
 */
package com.dorritor.ja.catalogue.di

import dagger.internal.Provider

internal class DummyLauncherActivityFactoryProvider(
  val appComponentImpl: DaggerAppComponent.AppComponentImpl
) : Provider<ActivityModule_ContributeDummyLauncherActivity.DummyLauncherActivitySubcomponent.Factory> {
  override fun get():
      ActivityModule_ContributeDummyLauncherActivity.DummyLauncherActivitySubcomponent.Factory {
    return DaggerAppComponent.DummyLauncherActivitySubcomponentFactory(appComponentImpl.appComponentImpl)
  }
}

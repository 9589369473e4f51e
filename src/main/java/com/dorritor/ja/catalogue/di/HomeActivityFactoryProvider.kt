/*
 * Makes a new HomeActivity subcomponent factory for the given component on every get(); nothing is
 * cached between calls.
 */
package com.dorritor.ja.catalogue.di

import dagger.internal.Provider

internal class HomeActivityFactoryProvider(
  val appComponentImpl: DaggerAppComponent.AppComponentImpl
) : Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> {
  override fun get(): ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    return DaggerAppComponent.HomeActivitySubcomponentFactory(appComponentImpl.appComponentImpl)
  }
}

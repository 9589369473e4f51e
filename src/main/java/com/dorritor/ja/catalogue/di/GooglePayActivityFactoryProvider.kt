/*
 * Gives the injector map a new GooglePayActivity subcomponent factory on each get(), bound to the
 * same component it was given.
 */
package com.dorritor.ja.catalogue.di

import dagger.internal.Provider

internal class GooglePayActivityFactoryProvider(
  val appComponentImpl: DaggerAppComponent.AppComponentImpl
) : Provider<ActivityModule_ContributeGooglePayActivity.GooglePayActivitySubcomponent.Factory> {
  override fun get():
      ActivityModule_ContributeGooglePayActivity.GooglePayActivitySubcomponent.Factory {
    return DaggerAppComponent.GooglePayActivitySubcomponentFactory(appComponentImpl.appComponentImpl)
  }
}

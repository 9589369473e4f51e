/*
 * Supplies SingleContainerFlutterFragment subcomponent factories to HomeActivity's injector map,
 * building a new one on each get() from the given HomeActivity subcomponent.
 */
package com.dorritor.ja.catalogue.di

import com.dorritor.ja.catalogue.di.activity.HomeActivityModule_ContributeSingleContainerFlutterFragment
import dagger.internal.Provider

internal class SingleContainerFlutterFragmentFactoryProvider(
  val homeActivitySubcomponentImpl: DaggerAppComponent.HomeActivitySubcomponentImpl
) :
    Provider<HomeActivityModule_ContributeSingleContainerFlutterFragment.SingleContainerFlutterFragmentSubcomponent.Factory>
    {
  override fun get():
      HomeActivityModule_ContributeSingleContainerFlutterFragment.SingleContainerFlutterFragmentSubcomponent.Factory
      {
    // Both arguments come from the same subcomponent: its component, and its self-reference, which
    // is that subcomponent itself.
    return DaggerAppComponent.SingleContainerFlutterFragmentSubcomponentFactory(homeActivitySubcomponentImpl.appComponentImpl,
        homeActivitySubcomponentImpl.homeActivitySubcomponentImpl)
  }
}

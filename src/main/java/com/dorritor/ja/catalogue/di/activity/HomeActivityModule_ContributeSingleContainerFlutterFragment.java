/*
 * Dagger Android module declaring a subcomponent, built through its nested Factory, that injects
 * SingleContainerFlutterFragment. The module's name ties it to the home activity's modules, so
 * that fragment is injected from there.
 */
package com.dorritor.ja.catalogue.di.activity;

import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeActivityModule_ContributeSingleContainerFlutterFragment {
  @Subcomponent
  public interface SingleContainerFlutterFragmentSubcomponent extends AndroidInjector<SingleContainerFlutterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleContainerFlutterFragment> {}
  }
}

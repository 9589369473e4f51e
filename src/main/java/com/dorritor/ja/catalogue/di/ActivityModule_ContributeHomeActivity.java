/*
 * Dagger Android module declaring the subcomponent that injects HomeActivity, created through its
 * nested Factory.
 */
package com.dorritor.ja.catalogue.di;

import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeHomeActivity {
  @Subcomponent
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}

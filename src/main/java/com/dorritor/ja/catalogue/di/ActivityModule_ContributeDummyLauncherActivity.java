/*
 * Dagger Android module declaring the subcomponent that injects a DummyLauncherActivity, created
 * through its nested Factory.
 */
package com.dorritor.ja.catalogue.di;

import com.dorritor.ja.catalogue.view.mobile.home.DummyLauncherActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeDummyLauncherActivity {
  @Subcomponent
  public interface DummyLauncherActivitySubcomponent extends AndroidInjector<DummyLauncherActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DummyLauncherActivity> {}
  }
}

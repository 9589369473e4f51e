/*
 * Dagger Android module declaring the subcomponent that injects GooglePayActivity, created through
 * the nested Factory.
 */
package com.dorritor.ja.catalogue.di;

import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeGooglePayActivity {
  @Subcomponent
  public interface GooglePayActivitySubcomponent extends AndroidInjector<GooglePayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GooglePayActivity> {}
  }
}

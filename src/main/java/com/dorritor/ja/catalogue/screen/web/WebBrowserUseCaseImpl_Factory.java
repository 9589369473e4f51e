/*
 * Builds a WebBrowserUseCaseImpl each time get() is called. It passes two schedulers from static
 * provider methods and the current values of three stored providers: network state observer,
 * account preferences and common preferences. Nothing is cached, so every call yields a new use
 * case and calls each provider once.
 */
package com.dorritor.ja.catalogue.screen.web;

import com.quamenix.data.preferences.AccountPreferences;
import com.quamenix.data.preferences.CommonPreferencesDataManager;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory;
import com.dorritor.ja.catalogue.util.NetworkStateObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebBrowserUseCaseImpl_Factory implements Factory<WebBrowserUseCaseImpl> {
  public final Provider<NetworkStateObserver> networkStateObserverProvider;

  public final Provider<AccountPreferences> accountPreferencesProvider;

  // This provider and the two above it are the only dependencies kept between calls, and each is
  // read again on every get().
  public final Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider;

  // Only the last three arguments are kept as fields, since get() takes the schedulers from static
  // methods.
  public WebBrowserUseCaseImpl_Factory(
      DataModule_ProvideSubscribeOnSchedulerFactory subscribeSchedulerFactory,
      DataModule_ProvideObserveOnSchedulerFactory observeSchedulerFactory,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.commonPreferencesDataManagerProvider = commonPreferencesDataManagerProvider;
  }

  @Override
  public WebBrowserUseCaseImpl get() {
    // The schedulers come first and the three provider results follow in field order, so a change
    // to the constructor must keep this order.
    return new WebBrowserUseCaseImpl(
        DataModule_ProvideSubscribeOnSchedulerFactory.provideIoScheduler(),
        DataModule_ProvideObserveOnSchedulerFactory.provideMainThreadScheduler(),
        networkStateObserverProvider.get(),
        accountPreferencesProvider.get(),
        commonPreferencesDataManagerProvider.get());
  }
}

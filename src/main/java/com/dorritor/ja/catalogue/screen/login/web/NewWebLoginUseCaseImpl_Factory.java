/*
 * Builds a NewWebLoginUseCaseImpl each time get() is called. The constructor stores nine
 * providers, and get() pulls one value from each of them at call time. It also takes two
 * schedulers from the static provideIoScheduler and provideMainThreadScheduler methods. The
 * factory caches nothing, so every get() returns a new object and calls each stored provider once.
 */
package com.dorritor.ja.catalogue.screen.login.web;

import com.quamenix.data.account.AccountDataManager;
import com.quamenix.data.cookie.CookieDataManager;
import com.quamenix.data.devices.LocalDataManager;
import com.quamenix.data.preferences.AccountPreferencesDataManager;
import com.quamenix.data.preferences.CommonPreferencesDataManager;
import com.quamenix.uqpay.data.PaymentDataManager;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideBrandFactory;
import com.dorritor.ja.catalogue.screen.login.LoginUrlProvider;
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
public final class NewWebLoginUseCaseImpl_Factory implements Factory<NewWebLoginUseCaseImpl> {
  public final Provider<NetworkStateObserver> networkStateObserverProvider;

  // The wildcard bound lets a provider of any AccountDataManager subtype be stored, and its result
  // is passed on as an AccountDataManager.
  public final Provider<? extends AccountDataManager> accountDataManagerProvider;

  public final Provider<AccountPreferencesDataManager> accountPreferencesDataManagerProvider;

  public final Provider<CookieDataManager> cookieDataManagerProvider;

  public final Provider<LoginUrlProvider> loginUrlProvider;

  public final Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider;

  public final Provider<PaymentDataManager> paymentDataManagerProvider;

  public final Provider<LocalDataManager> localDataManagerProvider;

  // This dependency is held as the concrete brand factory rather than a Provider, but get() still
  // asks it for a fresh value on every call.
  public final StringsModule_ProvideBrandFactory brandProvider;

  // Only the nine arguments after the two scheduler factories become fields, because get() reaches
  // the schedulers through static methods instead.
  public NewWebLoginUseCaseImpl_Factory(
      DataModule_ProvideSubscribeOnSchedulerFactory subscribeSchedulerFactory,
      DataModule_ProvideObserveOnSchedulerFactory observeSchedulerFactory,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<? extends AccountDataManager> accountDataManagerProvider,
      Provider<AccountPreferencesDataManager> accountPreferencesDataManagerProvider,
      Provider<CookieDataManager> cookieDataManagerProvider,
      Provider<LoginUrlProvider> loginUrlProvider,
      Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider,
      Provider<PaymentDataManager> paymentDataManagerProvider,
      Provider<LocalDataManager> localDataManagerProvider,
      StringsModule_ProvideBrandFactory brandProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.accountDataManagerProvider = accountDataManagerProvider;
    this.accountPreferencesDataManagerProvider = accountPreferencesDataManagerProvider;
    this.cookieDataManagerProvider = cookieDataManagerProvider;
    this.loginUrlProvider = loginUrlProvider;
    this.commonPreferencesDataManagerProvider = commonPreferencesDataManagerProvider;
    this.paymentDataManagerProvider = paymentDataManagerProvider;
    this.localDataManagerProvider = localDataManagerProvider;
    this.brandProvider = brandProvider;
  }

  @Override
  public NewWebLoginUseCaseImpl get() {
    // The two schedulers come first, followed by the provider results in the same order as the
    // fields and ending with the brand, so a change to the constructor must keep this order.
    return new NewWebLoginUseCaseImpl(
        DataModule_ProvideSubscribeOnSchedulerFactory.provideIoScheduler(),
        DataModule_ProvideObserveOnSchedulerFactory.provideMainThreadScheduler(),
        networkStateObserverProvider.get(),
        accountDataManagerProvider.get(),
        accountPreferencesDataManagerProvider.get(),
        cookieDataManagerProvider.get(),
        loginUrlProvider.get(),
        commonPreferencesDataManagerProvider.get(),
        paymentDataManagerProvider.get(),
        localDataManagerProvider.get(),
        brandProvider.get());
  }
}

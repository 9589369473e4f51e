/*
 * Supplies FlutterSingleContainerUseCaseImpl objects to the Dagger graph. The component hands one
 * provider per dependency to the constructor, and the constructor keeps them in final fields. Each
 * get then pulls a value from every stored provider and passes them by position, after two
 * schedulers, into the use case constructor. The factory keeps no state of its own between calls.
 * Whether two use cases share a data manager or a preference object depends on how each provider
 * is bound.
 */
package com.dorritor.ja.catalogue.screen.common;

import android.content.SharedPreferences;

import com.quamenix.data.account.AccountDataManager;
import com.quamenix.data.cookie.CookieDataManager;
import com.quamenix.data.devices.RegionDataManager;
import com.quamenix.data.history.QueryHistoryDataManager;
import com.quamenix.data.message.MessageDataManager;
import com.quamenix.data.order.OrderStatusDataManager;
import com.quamenix.data.preferences.AccountPreferences;
import com.quamenix.data.preferences.AccountPreferencesDataManager;
import com.quamenix.data.preferences.CommonPreferences;
import com.quamenix.data.preferences.CommonPreferencesDataManager;
import com.quamenix.data.preferences.NotificationPreferences;
import com.quamenix.data.preferences.RegionPreferences;
import com.quamenix.uqpay.data.PaymentDataManager;
import com.quamenix.uqpay.data.PaymentLocal;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory;
import com.dorritor.ja.catalogue.util.NetworkStateObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for FlutterSingleContainerUseCaseImpl: each get builds a new use case from the providers,
 * in the order of the FlutterSingleContainerUseCaseImpl constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlutterSingleContainerUseCaseImpl_Factory implements Factory<FlutterSingleContainerUseCaseImpl> {
  // Providers are kept instead of values, so each get asks them again; an unscoped binding can
  // therefore hand a new object to every use case.
  private final Provider<NetworkStateObserver> networkStateObserverProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;
  // This provider and the next both have the type SharedPreferences, so only their position tells
  // them apart. Swapping them in the constructor or in get would still compile but would give the
  // use case the other instance.
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<SharedPreferences> accountSharedPreferencesProvider;
  private final Provider<NotificationPreferences> notificationPreferencesProvider;
  private final Provider<CommonPreferences> commonPreferencesProvider;
  private final Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider;
  private final Provider<AccountPreferencesDataManager> accountPreferencesDataManagerProvider;
  private final Provider<CookieDataManager> cookieDataManagerProvider;
  // The wildcard bound lets the component pass a provider of a subtype, and get still yields a
  // value that the constructor accepts as the base type.
  private final Provider<? extends MessageDataManager> messageDataManagerProvider;
  private final Provider<? extends QueryHistoryDataManager> queryHistoryDataManagerProvider;
  private final Provider<? extends OrderStatusDataManager> orderStatusDataManagerProvider;
  private final Provider<? extends AccountDataManager> accountDataManagerProvider;
  private final Provider<RegionPreferences> regionPreferencesProvider;
  private final Provider<PaymentLocal> paymentLocalProvider;
  private final Provider<PaymentDataManager> paymentDataManagerProvider;
  private final Provider<RegionDataManager> regionDataManagerProvider;

  // The scheduler factories come as the first two arguments, and the schedulers themselves are
  // produced in get. The order of the rest must match the order in which the component passes
  // them.
  public FlutterSingleContainerUseCaseImpl_Factory(
      DataModule_ProvideSubscribeOnSchedulerFactory subscribeOnSchedulerProvider,
      DataModule_ProvideObserveOnSchedulerFactory observeOnSchedulerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> accountSharedPreferencesProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider,
      Provider<AccountPreferencesDataManager> accountPreferencesDataManagerProvider,
      Provider<CookieDataManager> cookieDataManagerProvider,
      Provider<? extends MessageDataManager> messageDataManagerProvider,
      Provider<? extends QueryHistoryDataManager> queryHistoryDataManagerProvider,
      Provider<? extends OrderStatusDataManager> orderStatusDataManagerProvider,
      Provider<? extends AccountDataManager> accountDataManagerProvider,
      Provider<RegionPreferences> regionPreferencesProvider,
      Provider<PaymentLocal> paymentLocalProvider,
      Provider<PaymentDataManager> paymentDataManagerProvider,
      Provider<RegionDataManager> regionDataManagerProvider) {
    // The constructor only assigns and calls no provider, so building the factory creates none of
    // the dependencies yet.
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountSharedPreferencesProvider = accountSharedPreferencesProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.commonPreferencesDataManagerProvider = commonPreferencesDataManagerProvider;
    this.accountPreferencesDataManagerProvider = accountPreferencesDataManagerProvider;
    this.cookieDataManagerProvider = cookieDataManagerProvider;
    this.messageDataManagerProvider = messageDataManagerProvider;
    this.queryHistoryDataManagerProvider = queryHistoryDataManagerProvider;
    this.orderStatusDataManagerProvider = orderStatusDataManagerProvider;
    this.accountDataManagerProvider = accountDataManagerProvider;
    this.regionPreferencesProvider = regionPreferencesProvider;
    this.paymentLocalProvider = paymentLocalProvider;
    this.paymentDataManagerProvider = paymentDataManagerProvider;
    this.regionDataManagerProvider = regionDataManagerProvider;
  }

  @Override
  public FlutterSingleContainerUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the providers are called in constructor
    // order. The subscribe-on slot gets the IO scheduler and the observe-on slot gets the
    // main-thread scheduler, both through DataModule's static methods. If any provider throws, the
    // call ends before the use case is built.
    return new FlutterSingleContainerUseCaseImpl(DataModule_ProvideSubscribeOnSchedulerFactory.provideIoScheduler(), DataModule_ProvideObserveOnSchedulerFactory.provideMainThreadScheduler(), networkStateObserverProvider.get(), accountPreferencesProvider.get(), sharedPreferencesProvider.get(), accountSharedPreferencesProvider.get(), notificationPreferencesProvider.get(), commonPreferencesProvider.get(), commonPreferencesDataManagerProvider.get(), accountPreferencesDataManagerProvider.get(), cookieDataManagerProvider.get(), messageDataManagerProvider.get(), queryHistoryDataManagerProvider.get(), orderStatusDataManagerProvider.get(), accountDataManagerProvider.get(), regionPreferencesProvider.get(), paymentLocalProvider.get(), paymentDataManagerProvider.get(), regionDataManagerProvider.get());
  }
}

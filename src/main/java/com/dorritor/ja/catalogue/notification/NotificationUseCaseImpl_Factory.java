/*
 * Implements Dagger's Factory for NotificationUseCaseImpl. The constructor keeps four providers,
 * and each get call pulls one value from each of them. get also takes an IO scheduler and a
 * main-thread scheduler from static DataModule accessors and passes all six values to a new
 * NotificationUseCaseImpl. The factory itself caches nothing, so whether dependencies are shared
 * between calls depends on the providers passed in.
 */
package com.dorritor.ja.catalogue.notification;

import com.quamenix.data.message.MessageDataManager;
import com.quamenix.data.preferences.CommonPreferencesDataManager;
import com.quamenix.uqpay.data.PaymentDataManager;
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
public final class NotificationUseCaseImpl_Factory implements Factory<NotificationUseCaseImpl> {
  public final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * The wildcard bound lets a provider of any MessageDataManager subtype be supplied.
   */
  public final Provider<? extends MessageDataManager> messageDataManagerProvider;

  public final Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider;

  public final Provider<PaymentDataManager> paymentDataManagerProvider;

  // the scheduler factories are not stored; their schedulers come from static accessors
  public NotificationUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory subscribeOnSchedulerProvider,
      DataModule_ProvideObserveOnSchedulerFactory observeOnSchedulerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<? extends MessageDataManager> messageDataManagerProvider,
      Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider,
      Provider<PaymentDataManager> paymentDataManagerProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.messageDataManagerProvider = messageDataManagerProvider;
    this.commonPreferencesDataManagerProvider = commonPreferencesDataManagerProvider;
    this.paymentDataManagerProvider = paymentDataManagerProvider;
  }

  @Override
  public NotificationUseCaseImpl get() {
    // Argument order must match the NotificationUseCaseImpl constructor: subscribe-on scheduler,
    // observe-on scheduler, network observer, message manager, common preferences, then payment
    // manager.
    return new NotificationUseCaseImpl(DataModule_ProvideSubscribeOnSchedulerFactory.provideIoScheduler(), DataModule_ProvideObserveOnSchedulerFactory.provideMainThreadScheduler(), networkStateObserverProvider.get(), messageDataManagerProvider.get(), commonPreferencesDataManagerProvider.get(), paymentDataManagerProvider.get());
  }
}

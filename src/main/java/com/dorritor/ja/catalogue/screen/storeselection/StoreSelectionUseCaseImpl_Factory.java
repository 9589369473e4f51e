/*
 * Builds a StoreSelectionUseCaseImpl each time get() is called. It passes two schedulers from
 * static provider methods and the current values of three stored providers. Nothing is cached, so
 * every call yields a new use case and calls each provider once.
 */
package com.dorritor.ja.catalogue.screen.storeselection;

import com.quamenix.data.search.SearchDataManager;
import com.quamenix.data.store.StoreDataManager;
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
public final class StoreSelectionUseCaseImpl_Factory implements Factory<StoreSelectionUseCaseImpl> {
  public final Provider<NetworkStateObserver> networkStateObserverProvider;

  // The wildcard bounds on this field and the next accept providers of any subtype of the named
  // data manager.
  public final Provider<? extends SearchDataManager> searchDataManagerProvider;

  public final Provider<? extends StoreDataManager> storeDataManagerProvider;

  // Only the last three arguments are kept as fields, since get() takes the schedulers from static
  // methods.
  public StoreSelectionUseCaseImpl_Factory(
      DataModule_ProvideSubscribeOnSchedulerFactory subscribeSchedulerFactory,
      DataModule_ProvideObserveOnSchedulerFactory observeSchedulerFactory,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<? extends SearchDataManager> searchDataManagerProvider,
      Provider<? extends StoreDataManager> storeDataManagerProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.searchDataManagerProvider = searchDataManagerProvider;
    this.storeDataManagerProvider = storeDataManagerProvider;
  }

  @Override
  public StoreSelectionUseCaseImpl get() {
    // The schedulers come first and the three provider results follow in field order, so a change
    // to the constructor must keep this order.
    return new StoreSelectionUseCaseImpl(
        DataModule_ProvideSubscribeOnSchedulerFactory.provideIoScheduler(),
        DataModule_ProvideObserveOnSchedulerFactory.provideMainThreadScheduler(),
        networkStateObserverProvider.get(),
        searchDataManagerProvider.get(),
        storeDataManagerProvider.get());
  }
}

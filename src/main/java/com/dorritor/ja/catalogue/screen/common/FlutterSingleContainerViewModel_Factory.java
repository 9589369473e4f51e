/*
 * Implements Dagger's Factory for FlutterSingleContainerViewModel. It combines five use-case
 * factories, two preference providers and the observe-on scheduler factory, all held as fields,
 * with an IO scheduler taken from a static accessor. Each get call asks every held factory or
 * provider for a value. NotificationUseCaseImpl_Factory, for one, builds a new
 * NotificationUseCaseImpl on every call, so a view model does not share that use case with another
 * view model.
 */
package com.dorritor.ja.catalogue.screen.common;

import com.quamenix.data.preferences.AccountPreferences;
import com.quamenix.data.preferences.CommonPreferencesDataManager;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory;
import com.dorritor.ja.catalogue.notification.NotificationUseCaseImpl_Factory;
import com.dorritor.ja.catalogue.screen.login.web.NewWebLoginUseCaseImpl_Factory;
import com.dorritor.ja.catalogue.screen.storeselection.StoreSelectionUseCaseImpl_Factory;
import com.dorritor.ja.catalogue.screen.web.WebBrowserUseCaseImpl_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlutterSingleContainerViewModel_Factory implements Factory<FlutterSingleContainerViewModel> {
  /**
   * The use-case factories are held as their concrete factory types rather than as Provider
   * interfaces, so get calls their own get methods directly.
   */
  public final FlutterSingleContainerUseCaseImpl_Factory flutterSingleContainerUseCaseProvider;

  public final StoreSelectionUseCaseImpl_Factory storeSelectionUseCaseProvider;

  public final NotificationUseCaseImpl_Factory notificationUseCaseProvider;

  public final Provider<AccountPreferences> accountPreferencesProvider;

  public final Provider<CommonPreferencesDataManager> commonPreferencesProvider;

  public final NewWebLoginUseCaseImpl_Factory newWebLoginUseCaseProvider;

  public final WebBrowserUseCaseImpl_Factory webBrowserUseCaseProvider;

  /**
   * Unlike the subscribe-on scheduler, the observe-on scheduler is taken through this instance's
   * get rather than through a static accessor.
   */
  public final DataModule_ProvideObserveOnSchedulerFactory observeOnSchedulerProvider;

  // the subscribe-on factory is not stored; its scheduler comes from a static accessor
  public FlutterSingleContainerViewModel_Factory(
      FlutterSingleContainerUseCaseImpl_Factory flutterSingleContainerUseCaseProvider,
      StoreSelectionUseCaseImpl_Factory storeSelectionUseCaseProvider,
      NotificationUseCaseImpl_Factory notificationUseCaseProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<CommonPreferencesDataManager> commonPreferencesProvider,
      NewWebLoginUseCaseImpl_Factory newWebLoginUseCaseProvider,
      WebBrowserUseCaseImpl_Factory webBrowserUseCaseProvider,
      DataModule_ProvideObserveOnSchedulerFactory observeOnSchedulerProvider,
      DataModule_ProvideSubscribeOnSchedulerFactory subscribeOnSchedulerProvider) {
    this.flutterSingleContainerUseCaseProvider = flutterSingleContainerUseCaseProvider;
    this.storeSelectionUseCaseProvider = storeSelectionUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.newWebLoginUseCaseProvider = newWebLoginUseCaseProvider;
    this.webBrowserUseCaseProvider = webBrowserUseCaseProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public FlutterSingleContainerViewModel get() {
    // Argument order must match the FlutterSingleContainerViewModel constructor. The IO scheduler
    // goes last, after the observe-on scheduler, which is the reverse of the order
    // NotificationUseCaseImpl takes them in.
    return new FlutterSingleContainerViewModel(flutterSingleContainerUseCaseProvider.get(), storeSelectionUseCaseProvider.get(), notificationUseCaseProvider.get(), accountPreferencesProvider.get(), commonPreferencesProvider.get(), newWebLoginUseCaseProvider.get(), webBrowserUseCaseProvider.get(), observeOnSchedulerProvider.get(), DataModule_ProvideSubscribeOnSchedulerFactory.provideIoScheduler());
  }
}

/*
 * Fills the six dependency fields of an App instance from Dagger providers. The constructor only
 * stores the providers. Each injectMembers call then asks every provider for a value and assigns
 * it straight to the matching App field, so those fields must be reachable from this package. When
 * it is called and how often are decided outside this class; it keeps no state of its own between
 * calls.
 */
package com.dorritor.ja.catalogue;

import com.quamenix.data.devices.RegionDataManager;
import com.quamenix.data.preferences.ABTestPreferences;
import com.quamenix.data.preferences.AccountPreferences;
import com.quamenix.data.preferences.CommonPreferences;
import com.quamenix.data.preferences.RegionPreferences;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Provider of the dispatcher App uses to inject its Android components; the other five providers
   * supply region and preference objects.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
  private final Provider<RegionDataManager> regionDataManagerProvider;
  private final Provider<RegionPreferences> regionPreferencesProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<CommonPreferences> commonPreferencesProvider;
  private final Provider<ABTestPreferences> abTestPreferencesProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<RegionDataManager> regionDataManagerProvider, Provider<RegionPreferences> regionPreferencesProvider,
      Provider<AccountPreferences> accountPreferencesProvider, Provider<CommonPreferences> commonPreferencesProvider,
      Provider<ABTestPreferences> abTestPreferencesProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.regionDataManagerProvider = regionDataManagerProvider;
    this.regionPreferencesProvider = regionPreferencesProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.abTestPreferencesProvider = abTestPreferencesProvider;
  }

  @Override
  public void injectMembers(App instance) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
    instance.regionDataManager = regionDataManagerProvider.get();
    instance.regionPreferences = regionPreferencesProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.commonPreferences = commonPreferencesProvider.get();
    instance.abTestPreferences = abTestPreferencesProvider.get();
  }
}

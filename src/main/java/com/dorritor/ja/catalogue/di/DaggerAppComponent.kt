/*
 * Wires the application's object graph by composing Dagger provider and factory objects, then
 * injects HomeActivity, GooglePayActivity, DummyLauncherActivity and
 * SingleContainerFlutterFragment. AppComponentImpl builds every provider once, in dependency
 * order, from the Application passed to the Builder. Most providers are wrapped in DoubleCheck, so
 * each dependency is created on its first get() and then shared for the life of the component.
 * Activity injection runs from the class-keyed injector maps through a factory provider to a
 * subcomponent factory, whose create() returns a subcomponent whose inject() copies shared
 * instances into the target's fields. HomeActivity's subcomponent keeps the activity and adds a
 * fragment injector, so the fragment subcomponent can hand that activity to its Navigator.
 */
package com.dorritor.ja.catalogue.di

import android.app.Application
import com.quamenix.uqpay.di.PaymentDataModule_ProvidePaymentDataManagerFactory
import com.google.common.collect.ImmutableMap
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.common.di.FlutterDataModule_ProvideFlutterEntryPointConfigDataFactory
import com.dorritor.ja.catalogue.di.activity.HomeActivityModule_ContributeSingleContainerFlutterFragment
import com.dorritor.ja.catalogue.di.data.ConditionalDataManagerModule_ProvideAccountDataManagerFactory
import com.dorritor.ja.catalogue.di.data.ConditionalDataManagerModule_ProvideAccountDataManagerV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalDataManagerModule_ProvideSearchDataManagerFactory
import com.dorritor.ja.catalogue.di.data.ConditionalDataManagerModule_ProvideSearchDataManagerV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideAccountRemoteV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideAccountRemoteV2SpaApiFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideMessageRemoteFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideMessageRemoteV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideMessageV2WebApiFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideSearchRemoteFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideSearchWebApiFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideStoreRemoteFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideStoreRemoteV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideStoreRemoteV2WebApiFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideAccountPreferencesDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideCommonPreferencesDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideCookieDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideLocalDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideMessageDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideOrderStatusDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideQueryHistoryDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideRegionDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideStoreDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideApiErrorHandlerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideApiParameterFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideCacheDirectoryFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideConnectivityManagerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideEndpointFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideGsonFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideResourceProviderFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideUserAgentProviderFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideBasketLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideLinkageLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideLocalCacheFactoryFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideMessageLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideNewsLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideOrderStatusLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideSearchLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideStoreLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideStoreSelectionLocalFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideAccountSettingMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideMemberMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideMessageMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideOrderStateMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideRecommendedStoreMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideSearchHistoryMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideStoreDetailMapperFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideApiCacheInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideBaseOkHttpClientFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideLoggingInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideNetworkInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideRetrofitFactoryFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffBaseUrlFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffCachingOkhttpClientFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffHeaderInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffOkHttpClientFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideABTestingPreferenceFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideAccountSharedPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideCommonPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideDefaultAccountPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideDefaultSharedPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideEnvironmentPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideNotificationPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideRegionPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideSharedPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideUQPaySharedPreferencesFactory
import com.dorritor.ja.catalogue.di.data.ProviderModule_ProvideDeeplinkSchemaFactory
import com.dorritor.ja.catalogue.di.data.ProviderModule_ProvideDeviceNameProviderFactory
import com.dorritor.ja.catalogue.di.data.ProviderModule_ProvideLoginUrlProviderFactory
import com.dorritor.ja.catalogue.di.data.RemoteModule_ProvideOrderStateRemoteFactory
import com.dorritor.ja.catalogue.di.data.RemoteModule_ProvideOrderStatusApiFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideBrandFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideFlavorRegionFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideLoginSchemeFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideMessageFilenameFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideMessageIdFilenameFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideNewsFilenameFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideNewsIdFilenameFactory
import com.dorritor.ja.catalogue.notification.NotificationUseCaseImpl_Factory
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerUseCaseImpl_Factory
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerViewModel
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerViewModel_Factory
import com.dorritor.ja.catalogue.screen.login.web.NewWebLoginUseCaseImpl_Factory
import com.dorritor.ja.catalogue.screen.storeselection.StoreSelectionUseCaseImpl_Factory
import com.dorritor.ja.catalogue.screen.web.WebBrowserUseCaseImpl_Factory
import com.dorritor.ja.catalogue.startup.StartupUseCaseImpl
import com.dorritor.ja.catalogue.util.Urls
import com.dorritor.ja.catalogue.view.Navigator
import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment
import com.dorritor.ja.catalogue.view.mobile.home.DummyLauncherActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.ViewModel

/**
 * The generated Java factories take raw provider types; this hands a typed provider to them.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> javax.inject.Provider<*>.typed(): javax.inject.Provider<T> = this as javax.inject.Provider<T>

/**
 * Holds the builder entry point, the component, and its subcomponents and factories as nested
 * classes; it keeps no state of its own.
 */
@DaggerGenerated
class DaggerAppComponent {
  // Collects the Application before build(); each build() makes a new AppComponentImpl, so two
  // builds give two independent graphs with separate singletons.
  class Builder : AppComponent.Builder {
    /**
     * Null until application() is called; build() passes it on even when it is still null.
     */
    private var application: Application? = null

    /**
     * Rejects null at once with a NullPointerException and returns this so calls can be chained; a
     * second call replaces the stored value.
     */
    override fun application(application: Application): AppComponent.Builder {
      this.application = Preconditions.checkNotNull(application)
      return this
    }

    /**
     * Casts to App. An Application that is not an App throws ClassCastException here, and a
     * missing one reaches AppComponentImpl as null, where its init check throws.
     */
    override fun build(): AppComponent = AppComponentImpl(application as App?)
  }

  // builder() returns a fresh Builder each time, so no state carries over between components.
  companion object {
    /**
     * JvmStatic lets Java callers write DaggerAppComponent.builder() without naming Companion.
     */
    @JvmStatic
    fun builder(): AppComponent.Builder = Builder()
  }

  // Kotlin runs the property initializers below from top to bottom, so each provider may only use
  // those declared above it; a new binding must come after everything it needs. The
  // DoubleCheck-wrapped providers act as app-wide singletons: the first get() builds the value,
  // and every later get() on this component returns that same object.
  class AppComponentImpl(
    app: App?

    ) : AppComponent {
    /**
     * Self-reference that the factory providers and subcomponents dereference to reach this
     * component; it is this same object.
     */
    val appComponentImpl: AppComponentImpl = this

    /**
     * Not cached: each get() on this provider returns a new HomeActivitySubcomponentFactory bound
     * to this component.
     */
    val homeActivityFactoryProvider: Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> =
        HomeActivityFactoryProvider(appComponentImpl = appComponentImpl)

    /**
     * These three factory providers need only this component, so they are created before the null
     * check on app runs.
     */
    val googlePayActivityFactoryProvider:
        Provider<ActivityModule_ContributeGooglePayActivity.GooglePayActivitySubcomponent.Factory> =
        GooglePayActivityFactoryProvider(appComponentImpl = appComponentImpl)

    /**
     * Follows the same pattern for DummyLauncherActivity; its subcomponent fills only the
     * activity's androidInjector.
     */
    val dummyLauncherActivityFactoryProvider:
        Provider<ActivityModule_ContributeDummyLauncherActivity.DummyLauncherActivitySubcomponent.Factory> =
        DummyLauncherActivityFactoryProvider(appComponentImpl = appComponentImpl)

    /**
     * Runs after the three factory providers but before any binding that reads app, so a null App
     * throws a NullPointerException with this message before anything uses it.
     */
    init {
      Preconditions.checkNotNull(app, "instance cannot be null")
    }

    /**
     * Root of the graph: every binding that needs the Application reads this one wrapped instance,
     * and its get() returns the same app each time.
     */
    val appInstanceFactory: InstanceFactory<Application> = InstanceFactory.create<Application>(app) as InstanceFactory<Application>

    /**
     * The network state observer is built once from the app and shared by the use cases,
     * HomeActivity's injection and the fragment.
     */
    val networkStateObserverProvider = DoubleCheck.provider(
        HelperModule_ProvideNetworkStateObserverFactory(appInstanceFactory))

    val sharedPreferencesProvider = DoubleCheck.provider(
        PreferencesModule_ProvideSharedPreferencesFactory(appInstanceFactory))

    /**
     * The default SharedPreferences and the app SharedPreferences are separate cached bindings;
     * both must exist before common preferences below.
     */
    val defaultSharedPreferencesProvider =
        DoubleCheck.provider(PreferencesModule_ProvideDefaultSharedPreferencesFactory(appInstanceFactory))

    /**
     * Common preferences depend on both SharedPreferences providers above and are used by the
     * local data manager, several use cases, HomeActivity and the fragment's Navigator.
     */
    val commonPreferencesProvider =
        DoubleCheck.provider(PreferencesModule_ProvideCommonPreferencesFactory(defaultSharedPreferencesProvider,
            sharedPreferencesProvider))

    /**
     * Has no inputs; the message, order status, account, search and store APIs all share this one
     * Retrofit factory instance.
     */
    val retrofitFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactoryFactory.create())

    val connectivityManagerProvider =
        DoubleCheck.provider(DataModule_ProvideConnectivityManagerFactory(appInstanceFactory))

    /**
     * The network interceptor depends on the connectivity manager from the app, so neither is
     * built until a client first asks for it.
     */
    val networkInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideNetworkInterceptorFactory(connectivityManagerProvider))

    val apiCacheInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideApiCacheInterceptorFactory.create())

    val loggingInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create())

    /**
     * Base client shared by the SPA BFF clients below. It needs the logging, network and API cache
     * interceptors, which is why those are declared first.
     */
    val baseOkHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideBaseOkHttpClientFactory(loggingInterceptorProvider,
            networkInterceptorProvider, apiCacheInterceptorProvider))

    /**
     * Region preferences feed account preferences, the user agent, the endpoint, API parameters,
     * cookies, payment, region data and account V2 data, so a change to how they are made touches
     * most of the graph.
     */
    val regionPreferencesProvider =
        DoubleCheck.provider(PreferencesModule_ProvideRegionPreferencesFactory(appInstanceFactory))

    val defaultAccountPreferencesProvider =
        DoubleCheck.provider(PreferencesModule_ProvideDefaultAccountPreferencesFactory(appInstanceFactory,
            regionPreferencesProvider))

    val userAgentProviderProvider =
        DoubleCheck.provider(DataModule_ProvideUserAgentProviderFactory(regionPreferencesProvider))

    /**
     * The endpoint object is cached after its first get(); the base URL factory, header
     * interceptor, login URL provider and each Urls all read this same object.
     */
    val endpointProvider = DoubleCheck.provider(DataModule_ProvideEndpointFactory(regionPreferencesProvider))

    /**
     * The header interceptor reads the app, account preferences, user agent and endpoint; the SPA
     * BFF client below is made from it and the base client.
     */
    val spaBffHeaderInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideSpaBffHeaderInterceptorFactory(appInstanceFactory,
            defaultAccountPreferencesProvider, userAgentProviderProvider, endpointProvider))

    val spaBffOkHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideSpaBffOkHttpClientFactory(spaBffHeaderInterceptorProvider,
            baseOkHttpClientProvider))

    /**
     * Not wrapped in DoubleCheck: every get() asks the module again for the base URL from the
     * cached endpoint. The message, order status, account, search and store APIs each read it when
     * they are first built.
     */
    val spaBffBaseUrlFactory: NetworkModule_ProvideSpaBffBaseUrlFactory =
        NetworkModule_ProvideSpaBffBaseUrlFactory(endpointProvider)

    /**
     * The message API uses the non-caching SPA BFF client; only the search and store APIs use the
     * caching one.
     */
    val messageV2WebApiProvider =
        DoubleCheck.provider(ConditionalRemoteModule_ProvideMessageV2WebApiFactory(retrofitFactoryProvider,
            spaBffOkHttpClientProvider, spaBffBaseUrlFactory))

    /**
     * API parameters come from region preferences and are cached; remotes, the login URL provider,
     * each Urls and two activities all receive this one object.
     */
    val apiParameterProvider =
        DoubleCheck.provider(DataModule_ProvideApiParameterFactory(regionPreferencesProvider))

    val gsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create())

    /**
     * A single error handler, built on the shared Gson, is passed to the message, order state,
     * account and search remotes and to the account V2 data manager.
     */
    val apiErrorHandlerProvider =
        DoubleCheck.provider(DataModule_ProvideApiErrorHandlerFactory(gsonProvider))

    /**
     * The V2 message remote factory is unscoped and appears only inside this scoped provider, so
     * callers reach the chain through one cached message remote.
     */
    val messageRemoteProvider =
        DoubleCheck.provider(ConditionalRemoteModule_ProvideMessageRemoteFactory(
            ConditionalRemoteModule_ProvideMessageRemoteV2Factory(apiErrorHandlerProvider,
                messageV2WebApiProvider, apiParameterProvider)))

    /**
     * One local cache factory, built from the app and Gson, backs every Local binding below:
     * message, news, basket, search, store, linkage, order status and store selection.
     */
    val localCacheFactoryProvider =
        DoubleCheck.provider(LocalModule_ProvideLocalCacheFactoryFactory(appInstanceFactory,
            gsonProvider))

    /**
     * The two filename factories are unscoped and read from the app when the message local is
     * first built; news below follows the same pattern with its own names.
     */
    val messageLocalProvider =
        DoubleCheck.provider(LocalModule_ProvideMessageLocalFactory(localCacheFactoryProvider,
            StringsModule_ProvideMessageFilenameFactory(appInstanceFactory),
            StringsModule_ProvideMessageIdFilenameFactory(appInstanceFactory)))

    val newsLocalProvider = DoubleCheck.provider(LocalModule_ProvideNewsLocalFactory(localCacheFactoryProvider,
        StringsModule_ProvideNewsFilenameFactory(appInstanceFactory),
        StringsModule_ProvideNewsIdFilenameFactory(appInstanceFactory)))

    /**
     * Wraps common preferences and is one of the most shared bindings: the use cases, view model
     * factory, HomeActivity, PushInjectors and an accessor all receive it.
     */
    val commonPreferencesDataManagerProvider =
        DoubleCheck.provider(DataManagerModule_ProvideCommonPreferencesDataManagerFactory(commonPreferencesProvider))

    val messageMapperProvider = DoubleCheck.provider(MapperModule_ProvideMessageMapperFactory.create())

    val deviceNameProviderProvider = DoubleCheck.provider(ProviderModule_ProvideDeviceNameProviderFactory.create())

    /**
     * Joins the message remote and local with news local, the common preferences data manager, the
     * mapper and the device name; the Flutter container and notification use cases share this one
     * instance.
     */
    val messageDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideMessageDataManagerFactory(messageRemoteProvider,
            messageLocalProvider, newsLocalProvider, commonPreferencesDataManagerProvider,
            messageMapperProvider, deviceNameProviderProvider))

    /**
     * Payment data comes from the payment module and takes the flavor region string; the use cases
     * and the fragment's Navigator receive this same instance.
     */
    val paymentDataManagerProvider = DoubleCheck.provider(PaymentDataModule_ProvidePaymentDataManagerFactory(appInstanceFactory,
            regionPreferencesProvider, StringsModule_ProvideFlavorRegionFactory.create()))

    val accountPreferencesDataManagerProvider =
        DoubleCheck.provider(DataManagerModule_ProvideAccountPreferencesDataManagerFactory(defaultAccountPreferencesProvider))

    val environmentPreferencesProvider =
        DoubleCheck.provider(PreferencesModule_ProvideEnvironmentPreferencesFactory(appInstanceFactory))

    /**
     * Cookie data reads environment and region preferences; the local data manager, account V2
     * data manager and two use cases reuse the cached instance.
     */
    val cookieDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideCookieDataManagerFactory(environmentPreferencesProvider,
            regionPreferencesProvider))

    val basketLocalProvider =
        DoubleCheck.provider(LocalModule_ProvideBasketLocalFactory(localCacheFactoryProvider))

    val searchLocalProvider =
        DoubleCheck.provider(LocalModule_ProvideSearchLocalFactory(localCacheFactoryProvider))

    val storeLocalProvider =
        DoubleCheck.provider(LocalModule_ProvideStoreLocalFactory(localCacheFactoryProvider))

    val linkageLocalProvider =
        DoubleCheck.provider(LocalModule_ProvideLinkageLocalFactory(localCacheFactoryProvider))

    /**
     * The cache directory is shared by the local data manager and the caching OkHttp client.
     */
    val cacheDirectoryProvider =
        DoubleCheck.provider(DataModule_ProvideCacheDirectoryFactory(appInstanceFactory))

    /**
     * Gathers account preferences data, cookies, the basket, search, store and linkage locals, the
     * cache directory and common preferences; region data and the web login use case depend on it.
     */
    val localDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideLocalDataManagerFactory(accountPreferencesDataManagerProvider,
            cookieDataManagerProvider, basketLocalProvider, searchLocalProvider, storeLocalProvider,
            linkageLocalProvider, cacheDirectoryProvider, commonPreferencesProvider))

    /**
     * Exposed through regionDataManager() and also passed to the Flutter container use case.
     */
    val regionDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideRegionDataManagerFactory(localDataManagerProvider,
            regionPreferencesProvider))

    /**
     * Read only through abTestingPreferences(); no other binding in this graph depends on it.
     */
    val abTestingPreferenceProvider =
        DoubleCheck.provider(PreferencesModule_ProvideABTestingPreferenceFactory(appInstanceFactory))

    val searchHistoryMapperProvider = DoubleCheck.provider(MapperModule_ProvideSearchHistoryMapperFactory.create())

    val queryHistoryDataManagerProvider =
        DoubleCheck.provider(DataManagerModule_ProvideQueryHistoryDataManagerFactory(searchHistoryMapperProvider,
            searchLocalProvider))

    /**
     * The account, notification and UQPay shared preferences are each read from the app and passed
     * only to the Flutter container use case.
     */
    val accountSharedPreferencesProvider =
        DoubleCheck.provider(PreferencesModule_ProvideAccountSharedPreferencesFactory(appInstanceFactory))

    val notificationPreferencesProvider =
        DoubleCheck.provider(PreferencesModule_ProvideNotificationPreferencesFactory(appInstanceFactory))

    /**
     * The order status API uses the non-caching SPA BFF client and the shared base URL factory.
     */
    val orderStatusApiProvider =
        DoubleCheck.provider(RemoteModule_ProvideOrderStatusApiFactory(retrofitFactoryProvider,
            spaBffOkHttpClientProvider, spaBffBaseUrlFactory))

    val orderStateRemoteProvider =
        DoubleCheck.provider(RemoteModule_ProvideOrderStateRemoteFactory(orderStatusApiProvider,
            apiParameterProvider, apiErrorHandlerProvider))

    val orderStatusLocalProvider =
        DoubleCheck.provider(LocalModule_ProvideOrderStatusLocalFactory(localCacheFactoryProvider))

    val orderStateMapperProvider = DoubleCheck.provider(MapperModule_ProvideOrderStateMapperFactory.create())

    /**
     * Order status data combines the mapper, remote and local; the Flutter container use case
     * receives it through typed().
     */
    val orderStatusDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideOrderStatusDataManagerFactory(orderStateMapperProvider,
            orderStateRemoteProvider, orderStatusLocalProvider))

    /**
     * The account API also uses the non-caching client; the account remote below adds API
     * parameters and the error handler.
     */
    val accountRemoteV2SpaApiProvider =
        DoubleCheck.provider(ConditionalRemoteModule_ProvideAccountRemoteV2SpaApiFactory(retrofitFactoryProvider,
            spaBffOkHttpClientProvider, spaBffBaseUrlFactory))

    val accountRemoteV2Provider =
        DoubleCheck.provider(ConditionalRemoteModule_ProvideAccountRemoteV2Factory(accountRemoteV2SpaApiProvider,
            apiParameterProvider, apiErrorHandlerProvider))

    val memberMapperProvider = DoubleCheck.provider(MapperModule_ProvideMemberMapperFactory.create())

    val accountSettingMapperProvider = DoubleCheck.provider(MapperModule_ProvideAccountSettingMapperFactory.create())

    /**
     * Takes nine inputs; the linkage local and cookie manager it shares with the local data
     * manager are the same cached objects.
     */
    val accountDataManagerV2Provider =
        DoubleCheck.provider(ConditionalDataManagerModule_ProvideAccountDataManagerV2Factory(accountRemoteV2Provider,
            linkageLocalProvider, memberMapperProvider, cookieDataManagerProvider,
            accountSettingMapperProvider, apiParameterProvider, apiErrorHandlerProvider,
            defaultAccountPreferencesProvider, regionPreferencesProvider))

    /**
     * The plain account data manager is built from the V2 one; the use cases below receive this
     * binding, not the V2 manager directly.
     */
    val accountDataManagerProvider =
        DoubleCheck.provider(ConditionalDataManagerModule_ProvideAccountDataManagerFactory(accountDataManagerV2Provider))

    val uqPaySharedPreferencesProvider =
        DoubleCheck.provider(PreferencesModule_ProvideUQPaySharedPreferencesFactory(appInstanceFactory))

    /**
     * Unscoped: each get() builds a new Flutter container use case, while the 19 providers it
     * receives keep returning their shared instances. typed() changes only the static type that
     * the Java factory sees.
     */
    val flutterSingleContainerUseCaseFactory: FlutterSingleContainerUseCaseImpl_Factory =
        FlutterSingleContainerUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory.create(),
            DataModule_ProvideObserveOnSchedulerFactory.create(), networkStateObserverProvider,
            defaultAccountPreferencesProvider, sharedPreferencesProvider,
            accountSharedPreferencesProvider, notificationPreferencesProvider,
            commonPreferencesProvider, commonPreferencesDataManagerProvider,
            accountPreferencesDataManagerProvider, cookieDataManagerProvider,
            messageDataManagerProvider.typed(), queryHistoryDataManagerProvider.typed(),
            orderStatusDataManagerProvider.typed(), accountDataManagerProvider.typed(),
            regionPreferencesProvider, uqPaySharedPreferencesProvider,
            paymentDataManagerProvider, regionDataManagerProvider)

    /**
     * The caching client adds the cache directory to the SPA BFF client; only the search and store
     * web APIs use it.
     */
    val spaBffCachingOkhttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideSpaBffCachingOkhttpClientFactory(spaBffOkHttpClientProvider,
            cacheDirectoryProvider))

    val searchWebApiProvider =
        DoubleCheck.provider(ConditionalRemoteModule_ProvideSearchWebApiFactory(retrofitFactoryProvider,
            spaBffCachingOkhttpClientProvider, spaBffBaseUrlFactory))

    /**
     * The search remote takes the caching web API, API parameters and the error handler.
     */
    val searchRemoteProvider =
        DoubleCheck.provider(ConditionalRemoteModule_ProvideSearchRemoteFactory(searchWebApiProvider,
            apiParameterProvider, apiErrorHandlerProvider))

    val storeSelectionLocalProvider =
        DoubleCheck.provider(LocalModule_ProvideStoreSelectionLocalFactory(localCacheFactoryProvider))

    val recommendedStoreMapperProvider = DoubleCheck.provider(MapperModule_ProvideRecommendedStoreMapperFactory.create())

    /**
     * Search V2 uses the recommended store mapper, the search remote and the store selection
     * local; the same store selection local reaches the fragment's Navigator.
     */
    val searchDataManagerV2Provider =
        DoubleCheck.provider(ConditionalDataManagerModule_ProvideSearchDataManagerV2Factory(recommendedStoreMapperProvider,
            searchRemoteProvider, storeSelectionLocalProvider))

    val searchDataManagerProvider =
        DoubleCheck.provider(ConditionalDataManagerModule_ProvideSearchDataManagerFactory(searchDataManagerV2Provider))

    val storeRemoteV2WebApiProvider =
        DoubleCheck.provider(ConditionalRemoteModule_ProvideStoreRemoteV2WebApiFactory(retrofitFactoryProvider,
            spaBffCachingOkhttpClientProvider, spaBffBaseUrlFactory))

    /**
     * As with messages, the V2 store remote factory is unscoped and used only inside the scoped
     * outer provider; unlike the other remotes it receives no error handler.
     */
    val storeRemoteProvider =
        DoubleCheck.provider(ConditionalRemoteModule_ProvideStoreRemoteFactory(
            ConditionalRemoteModule_ProvideStoreRemoteV2Factory(storeRemoteV2WebApiProvider,
                apiParameterProvider)))

    val storeDetailMapperProvider = DoubleCheck.provider(MapperModule_ProvideStoreDetailMapperFactory.create())

    val storeDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideStoreDataManagerFactory(storeDetailMapperProvider,
            storeRemoteProvider, storeLocalProvider))

    /**
     * Unscoped store selection use case, rebuilt on each get() from the search and store data
     * managers.
     */
    val storeSelectionUseCaseFactory: StoreSelectionUseCaseImpl_Factory =
        StoreSelectionUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory.create(),
            DataModule_ProvideObserveOnSchedulerFactory.create(), networkStateObserverProvider,
            searchDataManagerProvider.typed(), storeDataManagerProvider.typed())

    /**
     * Passed both to the view model factory and to PushInjectors; because it is unscoped, it
     * yields a new notification use case on each get().
     */
    val notificationUseCaseFactory: NotificationUseCaseImpl_Factory =
        NotificationUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory.create(),
            DataModule_ProvideObserveOnSchedulerFactory.create(), networkStateObserverProvider,
            messageDataManagerProvider.typed(), commonPreferencesDataManagerProvider,
            paymentDataManagerProvider)

    val resourceProviderProvider =
        DoubleCheck.provider(DataModule_ProvideResourceProviderFactory(appInstanceFactory))

    /**
     * Combines the login scheme read through the resource provider with the endpoint and API
     * parameters; only the web login use case uses it.
     */
    val loginUrlProviderProvider =
        DoubleCheck.provider(ProviderModule_ProvideLoginUrlProviderFactory(
            StringsModule_ProvideLoginSchemeFactory(resourceProviderProvider),
            endpointProvider, apiParameterProvider))

    /**
     * Unscoped web login use case; it reuses the account, cookie, login URL, payment and local
     * data bindings and the brand string.
     */
    val newWebLoginUseCaseFactory: NewWebLoginUseCaseImpl_Factory =
        NewWebLoginUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory.create(),
            DataModule_ProvideObserveOnSchedulerFactory.create(), networkStateObserverProvider,
            accountDataManagerProvider.typed(), accountPreferencesDataManagerProvider,
            cookieDataManagerProvider, loginUrlProviderProvider,
            commonPreferencesDataManagerProvider, paymentDataManagerProvider,
            localDataManagerProvider, StringsModule_ProvideBrandFactory.create())

    // The observe-on scheduler factory comes before the subscribe-on one here.
    val flutterSingleContainerViewModelFactory: FlutterSingleContainerViewModel_Factory =
        FlutterSingleContainerViewModel_Factory(flutterSingleContainerUseCaseFactory,
            storeSelectionUseCaseFactory, notificationUseCaseFactory,
            defaultAccountPreferencesProvider, commonPreferencesDataManagerProvider,
            newWebLoginUseCaseFactory,
            WebBrowserUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory.create(),
                DataModule_ProvideObserveOnSchedulerFactory.create(), networkStateObserverProvider,
                defaultAccountPreferencesProvider, commonPreferencesDataManagerProvider),
            DataModule_ProvideObserveOnSchedulerFactory.create(),
            DataModule_ProvideSubscribeOnSchedulerFactory.create())

    /**
     * Built from the app on first get(); the fragment subcomponent is the only place that requests
     * it.
     */
    val deeplinkSchemaProvider =
        DoubleCheck.provider(ProviderModule_ProvideDeeplinkSchemaFactory(appInstanceFactory))

    // push: service injector and worker factory
    /**
     * The injectors of FcmService and of the app's WorkManager factory (FcmWorker and its
     * dependencies), keyed by class for the app's dispatching injector.
     */
    val pushInjectors = PushInjectors(
        commonPreferencesDataManagerProvider, notificationUseCaseFactory, defaultAccountPreferencesProvider)
    // push: end

    /**
     * The activity injector factories keyed by activity class; HomeActivity's own injector adds the
     * fragment factory.
     */
    fun activityInjectorFactories(): Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>> =
        ImmutableMap.of(
            HomeActivity::class.java, homeActivityFactoryProvider as javax.inject.Provider<AndroidInjector.Factory<*>>,
            GooglePayActivity::class.java, googlePayActivityFactoryProvider as javax.inject.Provider<AndroidInjector.Factory<*>>,
            DummyLauncherActivity::class.java, dummyLauncherActivityFactoryProvider as javax.inject.Provider<AndroidInjector.Factory<*>>)

    /**
     * Each call builds a new injector from a new merged map. With Map plus, a push key equal to an
     * activity key would replace the activity entry, and the string-keyed map is always empty.
     */
    override fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories() + pushInjectors.injectorFactories, ImmutableMap.of())

    /**
     * These accessors return cached instances, so every call on the same component yields the same
     * object.
     */
    override fun networkStateObserver() = networkStateObserverProvider.get()

    override fun commonPreferences() = commonPreferencesProvider.get()

    override fun messageDataManager() = messageDataManagerProvider.get()

    override fun commonPreferencesDataManager() = commonPreferencesDataManagerProvider.get()

    override fun paymentDataManager() = paymentDataManagerProvider.get()

    override fun regionDataManager() = regionDataManagerProvider.get()

    override fun regionPreferences() = regionPreferencesProvider.get()

    override fun defaultAccountPreferences() = defaultAccountPreferencesProvider.get()

    override fun abTestingPreferences() = abTestingPreferenceProvider.get()

    override fun queryHistoryDataManager() = queryHistoryDataManagerProvider.get()
  }

  // Injects nothing but the activity's androidInjector; that injector knows the three activity
  // factories and has no fragment or push entries.
  class DummyLauncherActivitySubcomponentImpl(
    val appComponentImpl: DaggerAppComponent.AppComponentImpl
  ) : ActivityModule_ContributeDummyLauncherActivity.DummyLauncherActivitySubcomponent {
    override fun inject(activity: DummyLauncherActivity) {
      injectDummyLauncherActivity(activity)
    }

    private fun injectDummyLauncherActivity(instance: DummyLauncherActivity):
        DummyLauncherActivity {
      // Reads the component's activity map again, so each injected DummyLauncherActivity gets its
      // own DispatchingAndroidInjector over the same factory providers.
      val build = appComponentImpl.activityInjectorFactories()
      // The string-keyed map is empty, so lookups go by class only.
      val emptyBuild = ImmutableMap.of<String, javax.inject.Provider<AndroidInjector.Factory<*>>>()
      val dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance<Any>(build, emptyBuild)
      instance.androidInjector = dispatchingAndroidInjector
      return instance
    }
  }

  // Copies three shared instances into the activity; because they come from cached providers, they
  // are the same objects that HomeActivity and the fragment receive.
  class GooglePayActivitySubcomponentImpl(
    val appComponentImpl: DaggerAppComponent.AppComponentImpl
  ) : ActivityModule_ContributeGooglePayActivity.GooglePayActivitySubcomponent {
    override fun inject(activity: GooglePayActivity) {
      injectGooglePayActivity(activity)
    }

    private fun injectGooglePayActivity(instance: GooglePayActivity): GooglePayActivity {
      instance.regionPreferences = appComponentImpl.regionPreferencesProvider.get()
      instance.apiParameter = appComponentImpl.apiParameterProvider.get()
      instance.gson = appComponentImpl.gsonProvider.get()
      return instance
    }
  }

  // Made once per HomeActivity create() call and holds that activity, which the fragment
  // subcomponent later passes to Navigator.
  class HomeActivitySubcomponentImpl(
    val appComponentImpl: DaggerAppComponent.AppComponentImpl,

    val activity: HomeActivity

    ) : ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * Self-reference passed to the fragment factory provider so fragment subcomponents can reach
     * this subcomponent and its activity.
     */
    val homeActivitySubcomponentImpl: HomeActivitySubcomponentImpl = this

    /**
     * Not cached: each get() yields a new fragment subcomponent factory bound to this HomeActivity
     * subcomponent.
     */
    val singleContainerFlutterFragmentFactoryProvider:
        Provider<HomeActivityModule_ContributeSingleContainerFlutterFragment.SingleContainerFlutterFragmentSubcomponent.Factory> =
        SingleContainerFlutterFragmentFactoryProvider(homeActivitySubcomponentImpl = homeActivitySubcomponentImpl)

    override fun inject(activity: HomeActivity) {
      injectActivity(activity)
    }

    /**
     * ImmutableMap.builder throws IllegalArgumentException on duplicate keys, so the fragment
     * class must not also appear in the activity map; unlike dispatchingAndroidInjector(), this
     * method adds no push injectors.
     */
    fun buildDispatchingInjector(): DispatchingAndroidInjector<Any> {
      val build = ImmutableMap.builder<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>()
          .putAll(appComponentImpl.activityInjectorFactories())
          .put(SingleContainerFlutterFragment::class.java,
              singleContainerFlutterFragmentFactoryProvider as javax.inject.Provider<AndroidInjector.Factory<*>>)
          .build()
      val emptyBuild = ImmutableMap.of<String, javax.inject.Provider<AndroidInjector.Factory<*>>>()
      return DispatchingAndroidInjector_Factory.newInstance(build, emptyBuild)
    }

    /**
     * Sets the injector first, then copies cached preferences and data managers into the activity;
     * every value apart from the schedulers comes from app-level providers, so nothing is scoped
     * to the activity.
     */
    private fun injectActivity(instance: HomeActivity): HomeActivity {
      instance.androidInjector = buildDispatchingInjector()
      instance.accountPreferencesDataManager =
          appComponentImpl.accountPreferencesDataManagerProvider.get()
      appComponentImpl.endpointProvider.get()
      instance.commonPreferencesDataManager =
          appComponentImpl.commonPreferencesDataManagerProvider.get()
      instance.accountPreferences = appComponentImpl.defaultAccountPreferencesProvider.get()
      instance.commonPreferences = appComponentImpl.commonPreferencesProvider.get()
      // The IO scheduler is checked as a provided value; checkNotNullFromProvides throws a
      // NullPointerException if it is null.
      val subscribeOnScheduler: Scheduler = Schedulers.io()
      Preconditions.checkNotNullFromProvides(subscribeOnScheduler)
      val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
      // The startup use case is built here but not kept by the activity.
      StartupUseCaseImpl(subscribeOnScheduler, observeOnScheduler,
          appComponentImpl.networkStateObserverProvider.get(),
          appComponentImpl.commonPreferencesProvider.get())
      appComponentImpl.paymentDataManagerProvider.get()
      // Region preferences and API parameters are the same instances that GooglePayActivity and
      // the fragment get.
      instance.regionPreferences = appComponentImpl.regionPreferencesProvider.get()
      instance.apiParameter = appComponentImpl.apiParameterProvider.get()
      return instance
    }
  }

  // Child of a HomeActivity subcomponent; it reads app bindings through appComponentImpl and the
  // activity through homeActivitySubcomponentImpl.
  class SingleContainerFlutterFragmentSubcomponentImpl(
    val appComponentImpl: DaggerAppComponent.AppComponentImpl,

    val homeActivitySubcomponentImpl:
        DaggerAppComponent.HomeActivitySubcomponentImpl

    ) :
      HomeActivityModule_ContributeSingleContainerFlutterFragment.SingleContainerFlutterFragmentSubcomponent
      {
    override fun inject(fragment: SingleContainerFlutterFragment) {
      injectSingleContainerFlutterFragment(fragment)
    }

    private fun injectSingleContainerFlutterFragment(instance: SingleContainerFlutterFragment):
        SingleContainerFlutterFragment {
      // The entry point config comes from a static module method that is called again on every
      // injection.
      instance.flutterEntryPointConfigData =
          FlutterDataModule_ProvideFlutterEntryPointConfigDataFactory.proxyProvideFlutterEntryPointConfigData()
      homeActivitySubcomponentImpl.buildDispatchingInjector()
      // One-entry map: FlutterSingleContainerViewModel maps to the unscoped view model factory, so
      // each get() on that provider builds a new view model with new use cases.
      val build = ImmutableMap.of<Class<*>, javax.inject.Provider<ViewModel>>(FlutterSingleContainerViewModel::class.java,
          appComponentImpl.flutterSingleContainerViewModelFactory.typed())
      // Each injection gets its own ViewModelFactory over this map.
      instance.viewModelFactory = ViewModelFactory(build)
      // Navigator gets the HomeActivity held by the parent subcomponent, a Urls built from the
      // cached endpoint and API parameters, and the cached preferences, payment data and store
      // selection local.
      instance.navigator = Navigator(homeActivitySubcomponentImpl.activity, Urls(appComponentImpl.endpointProvider.get(),
              appComponentImpl.apiParameterProvider.get()), appComponentImpl.commonPreferencesProvider.get(),
          appComponentImpl.regionPreferencesProvider.get(), appComponentImpl.paymentDataManagerProvider.get(),
          appComponentImpl.storeSelectionLocalProvider.get())
      appComponentImpl.endpointProvider.get()
      // A second Urls is built but not kept by the fragment.
      Urls(appComponentImpl.endpointProvider.get(), appComponentImpl.apiParameterProvider.get())
      // The remaining fields are cached app-level instances shared with the activities.
      instance.networkStateObserver = appComponentImpl.networkStateObserverProvider.get()
      instance.regionPreferences = appComponentImpl.regionPreferencesProvider.get()
      instance.apiParameter = appComponentImpl.apiParameterProvider.get()
      appComponentImpl.deeplinkSchemaProvider.get()
      return instance
    }
  }

  // Builds DummyLauncherActivity subcomponents; the subcomponent needs only the component, so the
  // activity is not stored.
  class DummyLauncherActivitySubcomponentFactory(
    val appComponentImpl: DaggerAppComponent.AppComponentImpl
  ) : ActivityModule_ContributeDummyLauncherActivity.DummyLauncherActivitySubcomponent.Factory {
    override fun create(activity: DummyLauncherActivity): AndroidInjector<DummyLauncherActivity> {
      activity.javaClass
      return DaggerAppComponent.DummyLauncherActivitySubcomponentImpl(appComponentImpl)
    }
  }

  // Works the same way for GooglePayActivity: the subcomponent holds only the component, not the
  // activity.
  class GooglePayActivitySubcomponentFactory(
    val appComponentImpl: DaggerAppComponent.AppComponentImpl
  ) : ActivityModule_ContributeGooglePayActivity.GooglePayActivitySubcomponent.Factory {
    override fun create(activity: GooglePayActivity): AndroidInjector<GooglePayActivity> {
      activity.javaClass
      return DaggerAppComponent.GooglePayActivitySubcomponentImpl(appComponentImpl)
    }
  }

  // Keeps both the component and the HomeActivity subcomponent so the fragment subcomponent can
  // reach app bindings and the activity.
  class SingleContainerFlutterFragmentSubcomponentFactory(
    val appComponentImpl: DaggerAppComponent.AppComponentImpl,
    val homeActivitySubcomponentImpl: DaggerAppComponent.HomeActivitySubcomponentImpl
  ) : HomeActivityModule_ContributeSingleContainerFlutterFragment.SingleContainerFlutterFragmentSubcomponent.Factory {
    /**
     * Returns a new subcomponent on every create(); the fragment itself is not stored.
     */
    override fun create(fragment: SingleContainerFlutterFragment): AndroidInjector<SingleContainerFlutterFragment> {
      fragment.javaClass
      return DaggerAppComponent.SingleContainerFlutterFragmentSubcomponentImpl(appComponentImpl,
          homeActivitySubcomponentImpl)
    }
  }

  // Unlike the other activity factories, it passes the activity into the subcomponent, and it
  // makes a new subcomponent on each create() call.
  class HomeActivitySubcomponentFactory(
    val appComponentImpl: DaggerAppComponent.AppComponentImpl
  ) : ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    override fun create(activity: HomeActivity): AndroidInjector<HomeActivity> {
      activity.javaClass
      return DaggerAppComponent.HomeActivitySubcomponentImpl(appComponentImpl,
          activity)
    }
  }
}

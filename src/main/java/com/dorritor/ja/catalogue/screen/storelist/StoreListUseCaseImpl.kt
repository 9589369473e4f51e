/*
 * Turns store-list screen requests into reactive work and exposes the results as observables for
 * the screen to subscribe to. Fetch methods build Rx chains from the search, store, inventory,
 * basket, preference and remote-config managers, subscribe to them, and add each subscription to
 * disposables. Progress flags and results reach observers through the Behavior and Publish
 * subjects declared below. Failures are turned into ErrorEvents whose action re-runs the same call
 * with the same arguments. Store searches that take coordinates wait for a real value from
 * updateLocation.
 */
package com.dorritor.ja.catalogue.screen.storelist

import basket.StoreBasketDataManager
import basketentity.BasketEntity
import basketmodel.BasketStore
import basketmodel.StoreInventory
import basketmodel.StoreStock

import com.google.gson.Gson
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException

import common.FeatureFlagsConfiguration
import common.NetworkStateObserver
import common.StoreItem

import config.RemoteConfig

import domain.BaseUseCase
import domain.ErrorEvent
import domain.StoreType
import domain.classifyError
import domain.toErrorType

import inventory.InventoryDataManager
import inventorymodel.Inventory
import inventorymodel.InventoryRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.cast
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import location.LocationDataManager

import preferences.CommonPreferencesDataManager

import remoteconfig.RemoteConfigDataManager

import search.SearchDataManager
import searchentity.StoreSearchEntity
import searchmodel.SearchFilter
import searchmodel.SearchRequest

import store.StoreDataManager
import storeentity.StoreEntity
import storemodel.StoreList
import storemodel.StoreNotice
import storemodel.StoreNoticeDetail
import storemodel.StoreSearchResult

import timber.log.Timber

import usecase.StoreListUseCase

import util.toSearchCode

/**
 * Which scheduler each chain subscribes on and which it observes on come from the constructor,
 * except fetchRemoteConfig, which observes on the Android main thread.
 */
class StoreListUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val searchDataManager: SearchDataManager<StoreSearchEntity, SearchRequest, SearchFilter, StoreSearchResult>,
    private val storeDataManager: StoreDataManager<StoreList, StoreEntity>,
    private val commonPreferencesDataManager: CommonPreferencesDataManager,
    private val locationDataManager: LocationDataManager,
    private val inventoryDataManager: InventoryDataManager<InventoryRequest, Inventory>,
    private val storeBasketDataManager: StoreBasketDataManager<BasketEntity, StoreStock, StoreInventory, BasketStore>,
    private val remoteConfigDataManager: RemoteConfigDataManager<RemoteConfig>,
    private val featureFlagsConfiguration: FeatureFlagsConfiguration
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), StoreListUseCase {

    private var searchRequest: SearchRequest? = null

    // 選択条件
    private var requestParams: RequestParams? = null

    // 現在地の取得
    private val locationSubject = BehaviorSubject.create<Pair<Double?, Double?>>()

    // 店舗検索状態
    private val storesLoadingSubject = BehaviorSubject.create<Boolean>()

    // 選択店舗
    private val selectedStoreSubject = PublishSubject.create<StoreItem>()

    // エラー
    private val errorSubject = PublishSubject.create<ErrorEvent>()

    /**
     * Holds the key of the latest recommended-store result, paired with whether the caller passed
     * a non-empty keyStoreList; it is a BehaviorSubject, so a late subscriber still gets the last
     * pair.
     */
    private val filterSubject = BehaviorSubject.create<Pair<String, Boolean>>()

    // バスケット処理状態
    private val basketLoadingSubject = BehaviorSubject.create<Boolean>()

    // おすすめ店舗取得状態
    private val finishedFetchingRecommendStoreList = BehaviorSubject.create<String>()

    // 店舗情報
    private val storeInfoSubject = BehaviorSubject.create<StoreNotice>()

    /**
     * Passes straight through to the store data manager; nothing in this class transforms the
     * list.
     */
    override fun observeStoreList(): Observable<StoreList> = storeDataManager.getStoreList()

    /**
     * Loads the remote config and runs the store search at the same time; only when both finish is
     * the recommended-store key published.
     */
    override fun fetchRecommendedStores(
        keyRecommendedStores: String,
        areaId: Int,
        skuCode: String,
        keyStores: String,
        keyword: String?,
        area1Code: String?,
        storeItemCode: String?,
        storeType: StoreType?,
        genderCode: String?,
        parkingFlag: Int?
    ) {
        // mergeArray completes only after both sources complete, and the key is published only
        // then; an error from either source skips doOnComplete.
        Completable.mergeArray(
            loadRemoteConfig(areaId),
            buildStoreFetch(
                keyStores, skuCode,
                keyword, area1Code, storeItemCode, storeType, genderCode, parkingFlag
            )
        )
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnComplete { finishedFetchingRecommendStoreList.onNext(keyRecommendedStores) }
            .doOnError {
                // classify unwraps wrappers recursively: a CompositeException holding a
                // StoreFetchException(IOException, INVENTORY) resolves to (IOException,
                // INVENTORY); a composite with no non-null inner exception, or any other
                // throwable, falls back to (e, DEFAULT).
                val (throwable, type) = classify(it)
                postError(throwable, type) {
                    // The retry closure captures every original argument, so the retry repeats
                    // exactly the same request.
                    fetchRecommendedStores(
                        keyRecommendedStores, areaId, skuCode, keyStores, keyword, area1Code,
                        storeItemCode, storeType, genderCode, parkingFlag
                    )
                }
            }
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    // CompositeException は先頭の例外、StoreFetchException は原因と種別を取り出す
    private fun classify(e: Throwable): Pair<Throwable, ErrorEvent.Type> =
        when (e) {
            is CompositeException ->
                e.exceptions.find { it != null }?.let { classify(it) }
            is StoreFetchException ->
                Pair(e.rootCause, e.failureType)
            else ->
                Pair(e, ErrorEvent.Type.DEFAULT)
        } ?: Pair(e, ErrorEvent.Type.DEFAULT)

    /**
     * A config error is replaced by a default RemoteConfig and the fetched value is then
     * discarded, so the only outcome is completion.
     */
    private fun loadRemoteConfig(areaId: Int): Completable =
        remoteConfigDataManager.getRemoteConfig()
            .onErrorReturn { RemoteConfig() }
            .flatMapCompletable { Completable.complete() }

    // 店舗取得処理
    private fun buildStoreFetch(
        storeKey: String,
        skuCode: String?,
        keyword: String?,
        area1Code: String?,
        storeItemCode: String?,
        storeType: StoreType?,
        genderCode: String?,
        parkingFlag: Int?
    ): Completable =
        observeLocation()
            .subscribeOn(subscribeOnScheduler)
            .onErrorResumeNext { Observable.just(NULL_LOCATION) }
            .firstElement()
            .flatMapCompletable { (latitude, longitude) ->
                searchDataManager.searchStores(
                    storeKey, null, skuCode, latitude, longitude, area1Code, keyword, storeItemCode,
                    storeType?.toEntityType(), genderCode, parkingFlag, 20, 0, ""
                )
            }

    /**
     * Runs the same location-dependent search as fetchRecommendedStores, without the config load
     * and without publishing a completion key.
     */
    override fun fetchStoresForKey(
        key: String,
        skuCode: String?,
        keyword: String?,
        area1Code: String?,
        storeItemCode: String?,
        storeType: StoreType?,
        genderCode: String?,
        parkingFlag: Int?
    ) {
        // The result is not returned here; callers read it through the search data manager's
        // observable for this key.
        buildStoreFetch(
            key, skuCode,
            keyword, area1Code, storeItemCode, storeType, genderCode, parkingFlag
        )
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnError {
                // Unlike classify, this unwraps only a direct StoreFetchException; a
                // CompositeException is reported as it stands, with DEFAULT type.
                val (throwable, type) = if (it is StoreFetchException) {
                    Pair(it.rootCause, it.failureType)
                } else {
                    Pair(it, ErrorEvent.Type.DEFAULT)
                }
                postError(throwable, type) {
                    fetchStoresForKey(key, skuCode, keyword, area1Code, storeItemCode, storeType, genderCode, parkingFlag)
                }
            }
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    /**
     * A NetworkNotAvailableException always becomes OFFLINE whatever type the caller passed; every
     * other error keeps the caller's type, and the retry closure is attached as a RETRY action.
     */
    private fun postError(e: Throwable, errorType: ErrorEvent.Type, retry: () -> Unit) =
        sendError(ErrorEvent(
            e,
            type = when (e) {
                is NetworkNotAvailableException -> ErrorEvent.Type.OFFLINE
                else -> errorType
            },
            action = retry,
            actionType = ErrorEvent.ActionType.RETRY
        ))

    override fun fetchRemoteConfig() {
        // A failed config fetch emits an empty RemoteConfig instead of an error, so
        // storeInfoSubject still receives a notice built from its default values.
        execute(
            remoteConfigDataManager.getRemoteConfig()
                .onErrorReturnItem(RemoteConfig())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { config ->
                    val detail = Gson().fromJson(config.storeNoticeDetailJson, StoreNoticeDetail::class.java)
                    // storeInfoSubject is a BehaviorSubject, so a screen that subscribes later
                    // still gets the last notice.
                    storeInfoSubject.onNext(StoreNotice(config.storeNotice, detail))
                }
                .ignoreElement()
        )
    }

    override fun loadPreferences() {
        // Runs through execute from BaseUseCase; nothing here handles the result or an error.
        execute(commonPreferencesDataManager.syncPreferences())
    }

    /**
     * hide() hands out the subject as a plain Observable, so observers cannot push events into it;
     * the other observe methods use hide() the same way.
     */
    override fun observeErrors(): Observable<ErrorEvent> = errorSubject.hide()

    /**
     * Adds one item to the basket and drives basketLoadingSubject: true once the call is
     * subscribed, false again on success or failure.
     */
    override fun addToBasket(
        l2Id: String,
        priceGroup: String,
        communicationCode: String,
        skuCode: String?,
        itemCode: String?,
        stockItemCode: String?,
        itemName: String?,
        g1ImsStoreId6: String,
        basketId: String,
        numberInBasket: Int,
        isClickAndCollect: Boolean,
        itemSizeCode: String?
    ) {
        storeBasketDataManager.addToBasket(l2Id, priceGroup, communicationCode, skuCode, itemCode, stockItemCode, itemName, g1ImsStoreId6, basketId, numberInBasket, true, isClickAndCollect, itemSizeCode)
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe {
                // Both the global progress indicator and the basket-specific flag turn on; only
                // the flag is turned off in the error and success handlers.
                showProgress()
                basketLoadingSubject.onNext(true)
            }
            .doFinally { hideProgress() }
            .doOnError {
                // The flag must be reset here because onErrorComplete turns the error into
                // completion, and the error still has to reach the error stream.
                basketLoadingSubject.onNext(false)
                // BASKET is the type passed to toErrorType as the default for this error.
                val errorType = toErrorType(it, ErrorEvent.Type.BASKET)
                // Sent directly on errorSubject rather than through postError, so no OFFLINE
                // override applies and the action type is UNDEFINED, not RETRY.
                errorSubject.onNext(ErrorEvent(
                    it,
                    type = errorType,
                    action = {
                        addToBasket(l2Id, priceGroup, communicationCode, skuCode, itemCode, stockItemCode, itemName, g1ImsStoreId6, basketId, numberInBasket, isClickAndCollect, itemSizeCode)
                    },
                    actionType = ErrorEvent.ActionType.UNDEFINED
                ))
            }
            .onErrorComplete()
            .subscribe { basketLoadingSubject.onNext(false) }
            .addTo(disposables)
    }

    /**
     * Combines the first cached recommended-store result with the key emitted when
     * fetchRecommendedStores completes, and re-emits the same stores each time inventory changes.
     */
    override fun getRecommendedStores(keyStoreList: List<String>?, skuCode: String?, skuId: String?): Observable<StoreSearchResult> {
        // firstElement keeps only the first result for this key; later results for it are not
        // picked up by this stream.
        val searchResult = searchDataManager.getSearchResult("key_search_recommended_stores")
            .firstElement()
            .toObservable()
        // combineLatest emits only once both the search result and at least one completion key
        // have arrived; each new key then re-emits the same stores.
        val recommendedStores = Observable.combineLatest(
            searchResult,
            finishedFetchingRecommendStoreList,
            BiFunction { t1: StoreSearchResult, t2: String -> t1 to t2 }
        )
            .doOnNext { (_, key) -> filterSubject.onNext(key to !keyStoreList.isNullOrEmpty()) }
            .share()
            .map { it.first }
        // withLatestFrom drops any inventory update that arrives before the first store result,
        // and after that pairs each update with the latest stores.
        val recommendedStoresWithInventory = inventoryDataManager.observeInventory()
            .withLatestFrom(recommendedStores)
            .map { (_, stores) -> stores }
        return Observable.merge(
            recommendedStores.filter { it != null },
            recommendedStoresWithInventory
        )
    }

    // 現在地
    override fun updateLocation(useCurrentLocation: Boolean) {
        // Pushing the sentinel first replaces any earlier location, and observeLocation filters
        // that sentinel out, so new subscribers wait for the new fix instead of getting an old
        // one.
        locationSubject.onNext(DEFAULT_LOCATION)
        // With useCurrentLocation false, NULL_LOCATION is pushed at once, so searches run without
        // coordinates.
        if (!useCurrentLocation) {
            // 現在地を取得しない場合は
            locationSubject.onNext(NULL_LOCATION)
            // ambArray takes whichever source emits first: a location within 5 seconds wins,
            // otherwise the timer emits NULL_LOCATION and the location request is dropped.
            return
        }
        // 5秒以内に取得できなければ位置なしとする
        Observable.ambArray(
            locationDataManager.getCurrentLocation().cast<Pair<Double?, Double?>>(),
            Observable.timer(5L, TimeUnit.SECONDS).map { NULL_LOCATION }
        )
            .doOnError { Timber.e(it, "get current location failed") }
            .onErrorResumeNext { Observable.just(NULL_LOCATION) }
            .subscribeOn(subscribeOnScheduler)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { locationSubject.onNext(it) }
            )
            .addTo(disposables)
    }

    override fun isCommonPreferenceSet(): Boolean = commonPreferencesDataManager.hasCommonPreference()

    override fun observeBasketStores(): Observable<BasketStore> = storeBasketDataManager.observeBasketStores()

    // storeList
    override fun observeStoreSearch(): Observable<StoreSearchResult> =
        searchDataManager.observeSearchResult("key_search_stores")
            .map { result -> result.also { storesLoadingSubject.onNext(false) } }

    /**
     * Each emission is (result key, whether a key-store list was supplied), pushed by
     * getRecommendedStores.
     */
    override fun observeKeyFilter(): Observable<Pair<String, Boolean>> = filterSubject.hide()

    override fun observeStoreStocks(): Observable<StoreStock> = storeBasketDataManager.observeStoreStocks()

    override fun getPreferenceKey(): String = commonPreferencesDataManager.getPreferenceKey()

    override fun observeStoreInventory(): Observable<StoreInventory> = storeBasketDataManager.observeStoreInventory()

    override fun observeStoreFilter(): Observable<StoreSearchResult> =
        searchDataManager.observeSearchResult("key_search_stores_filter")

    /**
     * Removes DEFAULT_LOCATION, so this emits only real coordinates or NULL_LOCATION;
     * buildStoreFetch takes the first of these and blocks until updateLocation supplies one.
     */
    override fun observeLocation(): Observable<Pair<Double?, Double?>> =
        locationSubject.filter { it != DEFAULT_LOCATION }

    override fun observeSelectedStore(): Observable<StoreItem> = selectedStoreSubject.hide()

    override fun reloadStores() {
        // Every failure is posted with type OFFLINE; postError's own override also gives OFFLINE,
        // so this stream carries no other type.
        executeWithRetry(
            storeDataManager.refreshStores(true)
                .subscribeOn(subscribeOnScheduler)
                .doOnError {
                    // Progress is hidden in doOnError before the error is posted, and doFinally
                    // hides it again after either outcome.
                    hideProgress()
                    postError(it, ErrorEvent.Type.OFFLINE) { reloadStores() }
                }
                .doFinally { hideProgress() }
                .onErrorComplete(),
            ErrorEvent.ActionType.RETRY
        ) { reloadStores() }
    }

    override fun observeStoreInfo(): Observable<StoreNotice> = storeInfoSubject.hide()

    override fun observeLoading(): Observable<Boolean> = storesLoadingSubject.hide()

    // バスケット状態
    override fun observeBasketLoading(): Observable<Boolean> = basketLoadingSubject.hide()

    override fun refreshBasket() {
        storeBasketDataManager.refreshBasket()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe { showProgress() }
            .doOnError {
                val errorType = toErrorType(it, ErrorEvent.Type.BASKET)
                errorSubject.onNext(ErrorEvent(
                    it,
                    type = errorType,
                    action = { refreshBasket() },
                    actionType = ErrorEvent.ActionType.UNDEFINED
                ))
            }
            .onErrorComplete()
            .subscribe { hideProgress() }
            .addTo(disposables)
    }

    /**
     * Searches without coordinates and reports loading state through storesLoadingSubject;
     * observeStoreSearch also clears that flag when a result arrives.
     */
    override fun fetchStores(
        key: String,
        skuId: String?,
        skuCode: String?,
        keyword: String?,
        itemCode: String?,
        storeType: StoreType?,
        genderCode: String?,
        maxItemCount: Int?
    ) {
        // With no skuId, searchCode stays null and an empty string is passed to the search.
        val searchCode = if (skuId != null) toSearchCode(skuId) else null
        executeWithRetry(
            searchDataManager.searchStores(
                key, skuId, skuCode, null, null, null, keyword, itemCode,
                storeType?.toEntityType(), genderCode, maxItemCount, 20, 0, searchCode ?: ""
            )
                .subscribeOn(subscribeOnScheduler)
                .doOnSubscribe { storesLoadingSubject.onNext(true) }
                .doOnError {
                    storesLoadingSubject.onNext(false)
                    // Only ACCESS_RESTRICTION is kept from classifyError; every other type becomes
                    // INVENTORY, and postError may still turn it into OFFLINE.
                    val type = classifyError(it)
                    postError(
                        it,
                        if (type != ErrorEvent.Type.ACCESS_RESTRICTION) ErrorEvent.Type.INVENTORY else ErrorEvent.Type.ACCESS_RESTRICTION
                    ) {
                        fetchStores(key, skuId, skuCode, keyword, itemCode, storeType, genderCode)
                    }
                }
                .doFinally { storesLoadingSubject.onNext(false) }
                .onErrorComplete(),
            ErrorEvent.ActionType.RETRY
        ) {
            fetchStores(key, skuId, skuCode, keyword, itemCode, storeType, genderCode)
        }
    }

    /**
     * Runs only the remote-config load; key and skuCode are captured for the retry but not used
     * otherwise.
     */
    override fun fetchInventory(areaId: Int, key: String, skuCode: String) {
        loadRemoteConfig(areaId)
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnError {
                // INVENTORY is the type passed to toErrorType as the default for this error.
                val type = toErrorType(it, ErrorEvent.Type.INVENTORY)
                postError(it, type) {
                    fetchInventory(areaId, key, skuCode)
                }
            }
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    override fun loadBasket() {
        // Errors go directly on errorSubject with BASKET passed to toErrorType as the default, the
        // same pattern as refreshBasket.
        storeBasketDataManager.loadBasket()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnError {
                val errorType = toErrorType(it, ErrorEvent.Type.BASKET)
                errorSubject.onNext(ErrorEvent(
                    it,
                    type = errorType,
                    action = { loadBasket() },
                    actionType = ErrorEvent.ActionType.UNDEFINED
                ))
            }
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Holds the selection conditions; unlike the location pairs in the subjects, location here is
     * a non-nullable pair of Doubles.
     */
    data class RequestParams(
        val skuId: String?,
        val location: Pair<Double, Double>,
        val keyword: String?,
        val area1Code: String?,
        val storeType: StoreType?,
        val storeItemCode: String?,
        val parkingFlag: Int?
    )

    companion object {
        /**
         * Sentinel meaning no location has been published yet; observeLocation filters it out and
         * it never reaches a search.
         */
        val DEFAULT_LOCATION = Pair(-1.0, -1.0)
        /**
         * Means no coordinates are available; it flows into searchStores as null latitude and
         * longitude.
         */
        val NULL_LOCATION = Pair<Double?, Double?>(null, null)
    }

    /**
     * Carries the underlying failure and the ErrorEvent type chosen for it; classify and
     * fetchStoresForKey unwrap it to report rootCause with that type.
     */
    class StoreFetchException(val rootCause: Throwable, val failureType: ErrorEvent.Type) : Exception(rootCause)
}

package com.dorritor.ja.catalogue.screen.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.data.preferences.entity.VideoSetting
import com.google.gson.Gson
import com.dorritor.ja.catalogue.common.Channel
import com.dorritor.ja.catalogue.common.ChannelMethod
import com.dorritor.ja.catalogue.common.engine.ChannelMethodRunner
import com.dorritor.ja.catalogue.common.engine.EngineBindings
import com.dorritor.ja.catalogue.notification.NotificationUseCase
import com.dorritor.ja.catalogue.screen.BaseViewModel
import com.dorritor.ja.catalogue.screen.login.web.NewWebLoginUseCase
import com.dorritor.ja.catalogue.screen.onboarding.OnboardingSelectedData
import com.dorritor.ja.catalogue.screen.storeselection.StoreSelectionUseCase
import com.dorritor.ja.catalogue.screen.web.WebBrowserUseCase
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

/**
 * ViewModel that answers the Flutter container's method channel requests.
 *
 * @property useCase business logic to perform an action.
 */
class FlutterSingleContainerViewModel(
    useCase: FlutterSingleContainerUseCase,
    val storeSelectionUseCase: StoreSelectionUseCase,
    private val notificationUseCase: NotificationUseCase,
    val accountPreferences: AccountPreferences,
    val commonPreferencesDataManager: CommonPreferencesDataManager,
    val webLoginUseCase: NewWebLoginUseCase,
    val webBrowserUseCase: WebBrowserUseCase,
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler
) : BaseViewModel(useCase), DefaultLifecycleObserver {

    private val channelMethodRunner = ChannelMethodRunner()
    private val reminderSubject = PublishSubject.create<String>()
    private val clientLogoutSubject = PublishSubject.create<String>()
    val paymentCompletionSubject = PublishSubject.create<Map<String, Any>>()
    val receivedNotificationSubject = PublishSubject.create<String>()
    /**
     * A BehaviorSubject replays the latest read notification id to a late subscriber. The
     * PublishSubjects above drop any event emitted before someone subscribes.
     */
    val readNotificationSubject = BehaviorSubject.create<String>()

    /**
     * Runs the given channel method on the Flutter main channel of the engine.
     */
    fun invokeChannelMethod(
        engineBindings: EngineBindings,
        method: ChannelMethod,
        arguments: Any? = null,
        channel: Channel = Channel.FLUTTER_MAIN_CHANNEL,
        onResult: ((Any?) -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        // Arguments are forwarded unchanged. Calls use the main Flutter channel and no callbacks
        // unless the caller gives them.
        channelMethodRunner.invokeChannelMethod(engineBindings, method, arguments, channel, onResult, onError)
    }

    /**
     * Calls the use case then gets OnboardingSelectedData model object after.
     *
     * @param result Result callback, is not nullable.
     */
    fun fetchOnboardingSelectedData(result: MethodChannel.Result) {
        useCase.fetchOnboardingSelectedData()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map {
                // Each fetched value is parsed as OnboardingSelectedData. A parse exception
                // reaches onError in the same way as a fetch failure.
                Gson().fromJson(it, OnboardingSelectedData::class.java)
            }.subscribeBy(
                onError = {
                    result.error(
                        "",
                        it.message,
                        ""
                    )
                },
                onSuccess = {
                    val responseMap = mapOf<String, String?>(
                        "genders" to it.gender?.name,
                        "categories" to it.category?.name
                    )
                    result.success(responseMap)
                }
            )
            .addTo(disposables)
    }

    /**
     * Gets the video setting, floor map tooltip flag, preferred gender key, read message ids
     * and order history for migrating to flutter.
     *
     *  [data map contains]
     *   "videoPlayBackSetting" to Int?,
     *   "shouldShowFloorMapToolTip" to Boolean,
     *   "preferredGenderKey" to String
     *   "readMessageIds" to List<String>
     *   "orderHistory" to String
     */
    fun getDataForMigratingToFlutter(
        onSuccess: (Map<String, Any?>) -> Unit
    ) {
        // Only the first emitted setting is used. An empty or failing stream falls back to
        // PLAY_AUTO, so this source cannot make the zip below fail.
        val observeVideoSetting = useCase.observeVideoSetting()
            .firstOrError()
            .onErrorReturnItem(VideoSetting.PLAY_AUTO)
        // A failure becomes an empty list, so the read message ids are never null in the map.
        val viewedMessageIds = useCase.getReadMessagesAndNewsIds()
            .onErrorReturnItem(emptyList())
        // The map is built only after both sources have produced a value. Both sources replace
        // their own errors, so the error branch below only handles failures outside them.
        Singles.zip(observeVideoSetting, viewedMessageIds)
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .onErrorResumeWith { onSuccess(mapOf()) }
            .subscribeBy(
                onSuccess = { pair: Pair<VideoSetting, List<String>> ->
                    val dataMap =
                        mapOf(
                            "videoPlayBackSetting" to pair.first.id,
                            "shouldShowFloorMapToolTip" to
                                useCase.isShowStoreFloormapTooltip(),
                            "preferredGenderKey" to useCase.getPreferredGenderKey(),
                            "readMessageIds" to pair.second,
                            "orderHistory" to
                                try {
                                    // Only the first 10 cached orders are sent. If serialising
                                    // fails, an empty string is sent instead, so the rest of the
                                    // migration map is still delivered.
                                    Gson().toJson(useCase.getOrdersFromCache().take(10))
                                } catch (e: Exception) {
                                    Timber.d("data migration order json data exception!")
                                    ""
                                }
                        )

                    onSuccess.invoke(dataMap)
                }
            ).addTo(disposables)
    }

    /**
     * Calls the use case then sends the IQ chat setting value to Flutter.
     *
     * @param flutterResult Result callback, is not nullable.
     */
    fun getIqSetting(flutterResult: MethodChannel.Result) {
        useCase.observeIqChatSetting()
            .take(1)
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .onErrorResumeWith {
                // On error Flutter still gets a success result, with "ON" as the default setting.
                flutterResult.success("ON")
            }
            .subscribeBy(
                onNext = {
                    flutterResult.success(it.value)
                }
            ).addTo(disposables)
    }

    /**
     * Calls the use case then get Linkage member id.
     *
     * @param flutterResult Result callback, is not nullable.
     */
    fun getLinkageEcMemberId(flutterResult: MethodChannel.Result) {
        useCase.getLinkageEcMemberId()
            .onErrorResumeWith {
                // Errors are reported to Flutter as a success with the literal value "error". The
                // Flutter side must tell the two cases apart by value. No schedulers are applied
                // here, unlike the other calls.
                flutterResult.success("error")
            }
            .subscribeBy(
                onSuccess = {
                    flutterResult.success(it)
                }
            ).addTo(disposables)
    }

    /**
     * Gets the video playback setting and sends its id to Flutter.
     *
     * @param flutterResult Result callback, is not nullable.
     */
    fun getVideoPlayBackSetting(flutterResult: MethodChannel.Result) {
        // Only the first setting is sent, so later changes are not pushed to Flutter through this
        // result. A failure sends the PLAY_AUTO id.
        useCase.observeVideoSetting()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .firstOrError()
            .onErrorReturnItem(VideoSetting.PLAY_AUTO)
            .subscribeBy(
                onSuccess = {
                    flutterResult.success(it.id)
                }
            ).addTo(disposables)
    }

    /**
     * Calls the use case and maps each result to its search history.
     *
     * @return list of search history.
     */
    fun searchHistory(isAsean: Boolean) =
        useCase.observeSearchHistory(isAsean).map {
            // Each emission is reduced to its search histories. isAsean is passed straight to
            // the use case.
            it.searchHistories
        }

    /**
     * Forwards payment completion and notification events to the subjects.
     */
    fun observeNotifications() {
        // Errors are only logged. Once a source errors, Rx ends that subscription, so later events
        // from it are no longer forwarded. Each subscription is tied to compositeDisposable and
        // ends when the ViewModel is cleared.
        notificationUseCase.paymentSubject.subscribeBy(
            onError = { err -> Timber.e(err, "error: ${err.message}") },
            onNext = { paymentCompletion ->
                Timber.d("getPayCompletionStream : $paymentCompletion")
                paymentCompletionSubject.onNext(paymentCompletion)
            }
        ).addTo(disposables)

        notificationUseCase.receivedNotificationInFlutterStream.subscribeBy(
            onError = { err -> Timber.e(err, "error: ${err.message}") },
            onNext = { notificationID ->
                Timber.d("getReceivedNotificationInFlutterStream : $notificationID")
                receivedNotificationSubject.onNext(notificationID)
            }
        ).addTo(disposables)

        notificationUseCase.readNotificationInFlutterStream.subscribeBy(
            onError = { err -> Timber.e(err, "error: ${err.message}") },
            onNext = { notificationID ->
                Timber.d("getReadNotificationInFlutterStream : $notificationID")
                readNotificationSubject.onNext(notificationID)
            }
        ).addTo(disposables)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onCleared() {
        // Pending channel calls are dropped before the subscriptions are disposed and the base
        // class is cleared.
        channelMethodRunner.pendingCalls.clear()
        disposables.dispose()
        super.onCleared()
    }
}

/*
 * Implements many single-method callback interfaces in one class, so one instance can be handed to
 * media, SQLite, Firebase, Gson, graph, Flutter and view code as whichever callback it needs. The
 * caller picks the behaviour when constructing: [target] is the object the callback acts on, and
 * [kind] chooses the branch in methods that have several. Each callback casts [target] to the type
 * its branch expects, so a wrong pairing of target and kind fails with ClassCastException only
 * when the callback fires. The two fields are set once and shared by every method, and the
 * instance holds no other state.
 */
package androidx.core.view.inputmethod

import android.content.Context
import android.util.Log
import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.C
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.Track
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.lansano.otpublishers.headless.UI.extensions.VendorModeExtensions
import com.lansano.otpublishers.headless.UI.viewmodel.VendorViewModel

import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.reactivex.functions.Consumer
import io.reactivex.rxjava3.core.SingleOnSubscribe

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import java.util.concurrent.Callable

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback implementation: [kind] selects the behaviour and [target] holds the object it acts on.
 */
class TaggedCallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int)

    : InputConnectionCompat.OnCommitContentListener,
    ListenerSet.Event<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    Function<Any?, Any?>,
    SupportSQLiteOpenHelper.Factory,
    OnSuccessListener<Any?>,
    SingleOnSubscribe<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    ComponentFactory<Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Consumer<Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>, ObjectConstructor<Any?>,
    OTVendorUtils.ItemListener,
    KeyEventChannel.EventResponseHandler,
    BasicMessageChannel.Reply<Any?>
{
    /**
     * Keeps only the value list as target under kind 1; the event time is not stored.
     */
    constructor(time: AnalyticsListener.EventTime, values: List<*>):
        this(values, 1) {
    }

    // The listener gets no callback for this event.
    override fun invoke(listener: Any?) {
    }

    /**
     * Wraps the function as target under kind 6.
     */
    constructor(function: Function0<*>
    ): this(function, 6) {
    }

    /**
     * Turns microseconds into a FLAC sample index by multiplying before dividing, so precision is
     * kept, then clamps the result into the valid sample range. Example: timeUs 1_000_000 at
     * sampleRate 44100 gives 44100; if totalSamples is 1000, the result is clamped to 999.
     * Negative times clamp to 0.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as FlacStreamMetadata
        return Util.constrainValue(timeUs * metadata.sampleRate / C.MICROS_PER_SECOND, 0L, metadata.totalSamples - 1)
    }

    /**
     * Builds a new configuration from the target context instead of passing the incoming one
     * through. Only name and callback are copied from the incoming configuration. Every database
     * opened through this factory goes in the no-backup directory and allows data loss on
     * recovery, whatever the caller asked for.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val builder = SupportSQLiteOpenHelper.Configuration.Builder(context)
        builder.name = configuration.name
        builder.callback = configuration.callback
        builder.useNoBackupDirectory = true
        builder.allowDataLossOnRecovery = true
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    /**
     * When no display is registered on the messaging instance, the triggered message is dropped
     * with no callback. Otherwise the display gets a fresh DisplayCallbacksImpl. It is built from
     * the factory's shared clients and helpers plus this message and its triggering event, so
     * impressions, rate limits and metrics are tracked per message.
     */
    override fun accept(t: Any?) {
        val t = t as TriggeredInAppMessage
        val target = target as FirebaseInAppMessaging
        val display = target.fiamDisplay
        if (display != null) {
            val inAppMessage = t.inAppMessage
            val displayCallbacksFactory = target.displayCallbacksFactory
            val impressionStorageClient = displayCallbacksFactory.impressionStorageClient
            val clock = displayCallbacksFactory.clock
            val scheduler = displayCallbacksFactory.schedulers
            val rateLimiterClient = displayCallbacksFactory.rateLimiterClient
            val appForegroundRateLimit = displayCallbacksFactory.appForegroundRateLimit
            val metricsLoggerClient = displayCallbacksFactory.metricsLoggerClient
            val dataCollectionHelper = displayCallbacksFactory.dataCollectionHelper
            display.displayMessage(
                inAppMessage,
                DisplayCallbacksImpl(
                    impressionStorageClient,
                    clock,
                    scheduler,
                    rateLimiterClient,
                    appForegroundRateLimit,
                    metricsLoggerClient,
                    dataCollectionHelper,
                    inAppMessage,
                    t.triggeringEvent
                )
            )
        }
    }

    /**
     * Picks the function by kind. Kind 3 returns the Track unchanged, and the cast only checks its
     * type. Kind 12 returns the nodes joined by a network edge. Kind 13 returns an edge value.
     * Every other kind encodes a SessionEvent with the shared encoder and returns the UTF-8 bytes
     * of the encoded text.
     */
    override fun apply(input: Any?): Any? {
        if (kind == 3) {
            val track = input as Track
            return track
        }
        if (kind == 12) {
            return (target as Network<Any?, Any?>).elementsOf(input)
        }
        if (kind == 13) {
            val pair = input as EndpointPair<Any?>
            val value = (target as ValueGraph<Any?, Any?>).edgeValueOrNull(pair.nodeU, pair.nodeV)
            // Throws NullPointerException when the graph has no edge between nodeU and nodeV,
            // instead of returning null to the caller.
            Objects.requireNonNull(value)
            return value
        }
        val sessionEvent = input as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
        // Logs only the event type name, not the encoded payload.
        Log.d("EventGDTLogger", "Session Event Type: " + sessionEvent.eventType.name)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    /**
     * The incoming task is ignored. Kind 17 returns whatever task the callable produces, so the
     * chain waits on it. Kind 18 runs the runnable and returns an already-completed task holding
     * null. Other kinds read the result of the target task rather than the incoming one.
     */
    override fun then(task: Task<Any?>): Any? {
        if (kind == 17) {
            return (target as Callable<*>).call() as Task<*>
        }
        if (kind == 18) {
            (target as Runnable).run()
            return Tasks.forResult(null)
        }
        return (target as Task<*>).result as FirebaseRemoteConfigInfo
    }

    /**
     * Ignores its argument and returns an already-completed task holding the stored fetch
     * response, so the chain continues at once.
     */
    override fun then(appConfigHotFetch: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(
            (target as ConfigFetchHandler.FetchResponse)
        )
    }

    /**
     * Toggles the bottom sheet when the accessibility action is triggered. COLLAPSED goes to
     * EXPANDED if fitToContents, else HALF_EXPANDED. EXPANDED goes to COLLAPSED if fitToContents,
     * else HALF_EXPANDED. Any other state, for example HALF_EXPANDED, goes to EXPANDED if the
     * handle recorded wasCollapsed, else COLLAPSED.
     */
    override fun perform(view: View): Boolean {
        val target = target as BottomSheetDragHandleView

        val newState: Int
        // Returns false without changing state when the handle is not interactable, so the action
        // is reported as not performed.
        if (!target.interactable) {
            return false
        }
        val bottomSheetBehavior: BottomSheetBehavior<*> = target.bottomSheetBehavior
        val fitToContents = bottomSheetBehavior.fitToContents
        val state: Int = bottomSheetBehavior.state
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            newState = if (fitToContents) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
        } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
            newState = if (fitToContents) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            newState = if (target.wasCollapsed) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheetBehavior.setState(newState)
        return true
    }

    /**
     * Kind 14 hands back the stored target itself, so every lookup through this factory gets the
     * same instance. Kind 20 builds the in-app messaging component, and every other kind builds
     * its display component, both from the container's dependencies.
     */
    override fun create(container: ComponentContainer): Any? {
        if (kind == 14)
            return target
        if (kind == 20)
            return FirebaseInAppMessagingRegistrar.createInAppMessaging(target as FirebaseInAppMessagingRegistrar, container)
        return FirebaseInAppMessagingDisplayRegistrar.createInAppMessagingDisplay(target as FirebaseInAppMessagingDisplayRegistrar, container)
    }

    /**
     * The handled flag stays false when the message is null or its JSON lacks a boolean "handled".
     * A JSONException is only logged, so the key event is then treated as not handled by the
     * framework.
     */
    override fun reply(message: Any?) {
        var handledByFramework = false
        if (message != null) {
            try {
                val json = message as JSONObject?
                handledByFramework = json!!.getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
            }
        }
        // Two levels of wrapping: this target is another adapter, and that adapter's own target is
        // the callback that gets the result.
        val target = this.target as TaggedCallbackAdapter

        (target.target as KeyboardManager.Responder.OnKeyEventHandledCallback).onKeyEventHandled(handledByFramework);
    }

    /**
     * Kind 25 calls the stored no-argument constructor. Its failures are rethrown as
     * RuntimeException, and for InvocationTargetException the constructor's own exception is
     * passed as the cause. Every other kind uses the stored Class.
     */
    override fun construct(): Any? {
        val target = target
        if (kind == 25) {
            val constructor = target as Constructor<*>
            try {
                return constructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to invoke constructor '" +
                            ReflectionHelper.constructorToString(constructor) + "' with no args", e
                )
            } catch (e: InvocationTargetException) {
                throw RuntimeException(
                    "Failed to invoke constructor '" +
                            ReflectionHelper.constructorToString(constructor) + "' with no args", e.cause
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.12.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e
                )
            }
        }
        val rawType = target as Class<*>
        try {
            val newInstance =
                UnsafeAllocator.INSTANCE.newInstance(rawType)
            return newInstance
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + rawType + ". " + "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args "
                        + "constructor may fix this problem.", e
            )
        }

    }

    /**
     * Kind 7 returns the loaded client metrics. Kind 8 returns what the event store's cleanUp
     * returns. Kind 9 resets the uploader's client metrics and returns null. Every other kind
     * reschedules each active transport context, passing 1 to the scheduler, and returns null.
     */
    override fun execute(): Any? {
        if (kind == 7) {
            return (target as ClientHealthMetricsStore).loadClientMetrics()
        }
        if (kind == 8) {
            return (target as EventStore).cleanUp()
        }
        return if (kind == 9) {
            (target as Uploader).clientHealthMetricsStore.resetClientMetrics()
            null
        } else {
            val work = this.target as WorkInitializer
            // Runs once per context the store reports as active; when there are none, nothing is
            // scheduled.
            for (workArg in work.store.loadActiveContexts() as Iterable<TransportContext>) {
                work.scheduler.schedule(workArg, 1)
            }
            null
        }
    }

    /**
     * Runs when the deferred dependency becomes available. Kind 15 stores the provided native
     * component in the proxy, logging before the store. Every other kind subscribes the target
     * listener to remote config rollouts and logs after registering.
     */
    override fun handle(provider: Provider<Any?>) {
        if (kind == 15) {
            val proxy = target as CrashlyticsNativeComponentDeferredProxy
            Logger.DEFAULT_LOGGER.d("Crashlytics native component now available.", null)
            proxy.availableNativeComponent.set(provider.get() as CrashlyticsNativeComponent)
        } else {
            val remoteConfigInterop = provider.get() as FirebaseRemoteConfigInterop
            remoteConfigInterop.addRolloutsSubscriber(target as CrashlyticsRemoteConfigListener)
            Logger.DEFAULT_LOGGER.d("Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    /**
     * Clicks are ignored unless the clicked mode matches the name of the view model's current
     * vendor mode. Only then is the new selection state pushed.
     */
    override fun onItemClick(vendorMode: String, isSelected: Boolean) {
        val viewModel = target as VendorViewModel
        if (VendorModeExtensions.modeName(viewModel.currentVendorMode).equals(vendorMode)) {
            viewModel.vendorSelectionState.update(isSelected)
        }
    }

    /**
     * Passes the task result to the stored function and discards the function's return value.
     */
    override fun onSuccess(result: Any?) {
        (target as Function1<Any?, *>).invoke(result)
    }
}

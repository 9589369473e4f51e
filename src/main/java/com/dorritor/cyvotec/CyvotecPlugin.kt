/*
 * Bridges a Flutter method channel named "cyvotec" to the classes MultiTaskCallable and
 * CyvotecPittApiCall, answering each Dart call through its MethodChannel.Result. onMethodCall
 * reads the call's arguments, builds a request object or string, wraps a callable in an RxJava
 * Single and replies from the subscription; failures are answered as success with null rather than
 * as channel errors. onAttachedToEngine sets the context and channel before the handler is
 * registered, and the activity lifecycle callbacks keep activity current so SDK delegates can
 * start web page intents. Bank and card registration run their callable on a coroutine IO thread
 * and hop to Main to reply, while the query and CyvotecPittApiCall branches use subscribeOn and
 * observeOn for the same effect.
 */
package com.dorritor.cyvotec

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.dorritor.cyvotec.uqpay.entity.PayBankRegistrationInfo
import com.dorritor.cyvotec.uqpay.entity.PayCreditCardRegistrationInfo
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.cyvotec.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate
import jp.cyvotec.sppay.sdk.api.account.credit.CSPAccountCreditDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CyvotecPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    private var result: MethodChannel.Result? = null
    /**
     * Set once in onAttachedToEngine; onDetachedFromEngine reads it, so the engine must attach
     * first or access throws UninitializedPropertyAccessException.
     */
    private lateinit var channel: MethodChannel
    /**
     * Each branch hands its subscription to this container through addTo.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds the host only while it is attached and is a FragmentActivity; the delegates read it on
     * the main thread to launch web page intents.
     */
    private var activity: FragmentActivity? = null
    private var activityBinding: ActivityPluginBinding? = null
    /**
     * The application context from the engine binding, passed to MultiTaskCallable when the SDK is
     * initialized.
     */
    private lateinit var context: Context

    companion object {}

    /**
     * The handler is registered last, so by the time any call can be dispatched both context and
     * channel are set.
     */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        // The name must match the channel name used on the Dart side, or calls never reach this
        // handler.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "cyvotec")
        channel.setMethodCallHandler(this)
    }

    /**
     * Dispatches on call.method; each known branch answers its result exactly once, with success
     * or success(null), and unknown names fall through to notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when(call.method) {
            "getPlatformVersion" -> {
                // Replies with the device's release string prefixed by "Android ".
                result.success("Android ${Build.VERSION.RELEASE}")
            }
            "cyvotecInitializeSDK" -> {

                // Falls back to "RELEASE" when Dart omits the "mode" argument or passes null.
                val cyvotecCurrentMode = call.argument<String>("mode") ?: "RELEASE"
                Timber.d("[Cyvotec Plugin] initializeCyvotecSDK with mode $cyvotecCurrentMode context $context")
                try {
                    // Single.fromCallable receives the value MultiTaskCallable returns, so it runs here on the
                    // calling thread before the Single exists; a NoClassDefFoundError thrown by
                    // that call is what the catch below handles.
                    Single.fromCallable(
                        MultiTaskCallable(
                            6,
                            cyvotecCurrentMode,
                            context
                        )
                    ).subscribeBy(
                        onError = {
                            result.success(null)
                        },
                        onSuccess = {
                            result.success(it)
                        }
                    ).addTo(disposables)
                } catch (e: NoClassDefFoundError) {
                    // the CYVOTEC SDK classes may be missing at runtime
                    Timber.d("[Cyvotec Plugin] NoClassDefFoundError")
                    result.success(null)
                }
            }
            "cyvotecRegisterBank" -> {
                // Missing strings become "" except branchCode, accountName, depositType and
                // accountNum, which stay null; the four flags default to false.
                val cyvotecBankInfo = PayBankRegistrationInfo(
                    call.argument<String>("accountType") ?: "",
                    call.argument<String>("bankCode") ?: "",
                    call.argument<String>("branchCode"),
                    call.argument<String>("accountName"),
                    call.argument<String>("depositType"),
                    call.argument<String>("accountNum"),
                    call.argument<String>("limitType") ?: "",
                    call.argument<String>("cardholderName") ?: "",
                    call.argument<String>("cardholderEmailAddress") ?: "",
                    call.argument<Boolean>("accountNameFlag") ?: false,
                    call.argument<Boolean>("accountNumFlag") ?: false,
                    call.argument<Boolean>("branchCodeFlag") ?: false,
                    call.argument<Boolean>("depositTypeFlag") ?: false
                )

                // The result is replied to from the subscription callbacks only, so the call stays
                // pending until MultiTaskCallable yields or fails; every outcome, error included, is reported as
                // success, with null on failure.
                CoroutineScope(Dispatchers.IO).launch {
                    // The SDK calls this delegate when it needs a web page shown; dismissWebPage
                    // is left empty, so dismiss requests have no effect here.
                    val delegate = object: CSPAccountBankPayDelegate {
                        override fun dismissWebPage(intent: Intent?) {

                        }

                        override fun showWebPage(intent: Intent?) {
                            Timber.d("[Cyvotec Plugin] registerCyvotecBank delegate showWebPage $intent")

                            // A null intent gives nothing to launch, so the call is ignored.
                            if (intent == null) {
                                return
                            }

                            CoroutineScope(Dispatchers.Main).launch {
                                // Logs instead of launching when no FragmentActivity
                                // is attached, for example between
                                // onDetachedFromActivityForConfigChanges and reattachment, or when
                                // the host activity is not a FragmentActivity.
                                activity?.startActivity(intent) ?: Timber.e("Fragment ${this@CyvotecPlugin} not attached to an activity.")
                            }
                        }
                    }

                    // With no subscribeOn, subscribeBy runs the callable right here on the IO
                    // coroutine thread and calls back on that thread, which is why each reply is
                    // posted to Dispatchers.Main, since Flutter results must be answered on the
                    // main thread.
                    Single.fromCallable(
                        MultiTaskCallable(
                            3,
                            cyvotecBankInfo,
                            delegate
                        )
                    ).subscribeBy(
                        onError = {
                            Timber.d("[Cyvotec Plugin] registerCyvotecBank onError, data = $it")
                            CoroutineScope(Dispatchers.Main).launch { result.success(null) }
                        },
                        onSuccess = {
                            Timber.d("[Cyvotec Plugin] registerCyvotecBank onSuccess, data = $it")
                            CoroutineScope(Dispatchers.Main).launch { result.success(it) }
                        }
                    ).addTo(disposables)
                }
            }
            "cyvotecRegisterCreditCard" -> {
                // Missing strings become "" and activation defaults to false, but isThreeDSecure
                // defaults to true when Dart omits it.
                val cyvotecCreditCardInfo = PayCreditCardRegistrationInfo(
                    call.argument<String>("accountType") ?: "",
                    call.argument<String>("accountNum") ?: "",
                    call.argument<String>("expiryDate") ?: "",
                    call.argument<String>("cvv") ?: "",
                    call.argument<Boolean>("activation") ?: false,
                    call.argument<Boolean>("isThreeDSecure") ?: true, // use default value
                    call.argument<String>("cardAttributeJudgeType") ?: "",
                    call.argument<String>("limitType") ?: "",
                    call.argument<String>("cardholderName") ?: "",
                    call.argument<String>("cardholderEmailAddress") ?: "",
                    call.argument<String>("optionalData1") ?: "",
                    call.argument<String>("optionalData2") ?: ""
                )

                this.result = result

                // Runs the same way as bank registration: the callable blocks an IO thread and
                // replies are moved to the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    // Shows the SDK's web pages for card registration through the current
                    // activity; dismissWebPage does nothing.
                    val delegate = object: CSPAccountCreditDelegate {
                        override fun dismissWebPage(intent: Intent?) {

                        }

                        override fun showWebPage(intent: Intent?) {
                            Timber.d("[Cyvotec Plugin] registerCyvotecCreditCard delegate showWebPage $intent")

                            // Without an intent there is nothing to start.
                            if (intent == null) {
                                return
                            }

                            // startActivity must run on the main thread, so the launch is posted
                            // to Dispatchers.Main; a missing activity only produces an error log.
                            CoroutineScope(Dispatchers.Main).launch {
                                activity?.startActivity(intent) ?: Timber.e("Fragment ${this@CyvotecPlugin} not attached to an activity.")
                            }
                        }
                    }

                    // Same reply pattern as the bank branch, with 4 as the MultiTaskCallable
                    // selector and the card info and delegate as inputs.
                    Single.fromCallable(
                        MultiTaskCallable(
                            4,
                            cyvotecCreditCardInfo,
                            delegate
                        )
                    ).subscribeBy(
                        onError = {
                            Timber.d("[Cyvotec Plugin] registerCyvotecCreditCard onError, data = $it")
                            CoroutineScope(Dispatchers.Main).launch { result.success(null) }
                        },
                        onSuccess = {
                            Timber.d("[Cyvotec Plugin] registerCyvotecCreditCard onSuccess, data = $it")
                            CoroutineScope(Dispatchers.Main).launch { result.success(it) }
                        }
                    ).addTo(disposables)
                }
            }
            "cyvotecQueryAccountDetail" -> {
                // Unlike accountMethod, accountType has no default and is passed to
                // MultiTaskCallable as null when missing.
                val accountType = call.argument<String>("accountType")
                // An empty string is used when the "accountMethod" argument is missing.
                val accountMethod = call.argument<String>("accountMethod") ?: ""

                // subscribeOn moves the callable off the main thread and observeOn brings the
                // reply back to it, so no coroutine hop is needed in the callbacks.
                Single.fromCallable(
                    MultiTaskCallable(
                        5,
                        accountMethod,
                        accountType
                    )
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        result.success(null)
                    },
                    onSuccess = {
                        result.success(it)
                    }
                ).addTo(disposables)
            }
            "cyvotecFetchBankAccountRegistrationParameter" -> {
                // Each of these branches passes one string argument to CyvotecPittApiCall, using an
                // empty string when the argument is missing; the number selects the operation.
                val bankCode = call.argument<String>("bankCode") ?: ""

                // Note the argument order: the string comes first and the selector second, the
                // reverse of MultiTaskCallable.
                Single.fromCallable(
                    CyvotecPittApiCall(
                        bankCode,
                        2
                    )
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        result.success(null)
                    },
                    onSuccess = {
                        result.success(it)
                    }
                ).addTo(disposables)
            }
            "cyvotecRegisterCustomerAccessToken" -> {
                // A missing token is sent as "" rather than rejected, so the Dart side only learns
                // of a problem through a null reply.
                val customerAccessToken = call.argument<String>("customerAccessToken") ?: ""
                Single.fromCallable(
                    CyvotecPittApiCall(
                        customerAccessToken,
                        0
                    )
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        result.success(null)
                    },
                    onSuccess = {
                        result.success(it)
                    }
                ).addTo(disposables)
            }
            "cyvotecRequestOneTimeAccountToken" -> {
                // The id is passed through unchanged, with selector 3.
                val paymentMethodId = call.argument<String>("paymentMethodId") ?: ""

                Single.fromCallable(
                    CyvotecPittApiCall(
                        paymentMethodId,
                        3
                    )
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        result.success(null)
                    },
                    onSuccess = {
                        result.success(it)
                    }
                ).addTo(disposables)
            }
            "cyvotecDeletePaymentMethod" -> {
                // Same pattern as the token request, with selector 1 for this operation.
                val paymentMethodId = call.argument<String>("paymentMethodId") ?: ""

                Single.fromCallable(
                    CyvotecPittApiCall(
                        paymentMethodId,
                        1
                    )
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        result.success(null)
                    },
                    onSuccess = {
                        result.success(it)
                    }
                ).addTo(disposables)
            }
            else -> {
                // On the Dart side this surfaces as a MissingPluginException for the method name.
                result.notImplemented()
            }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // After this, calls from Dart no longer reach onMethodCall.
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // Stores the binding and, through the cast below, the activity used for web page launches.
        activityBinding = binding
        // The cast yields null for hosts that are not FragmentActivity, and later web page
        // launches are then only logged.
        activity = binding.activity as? FragmentActivity
    }

    override fun onDetachedFromActivityForConfigChanges() {
        // The activity is being recreated, so web page launches are logged rather than started
        // until onReattachedToActivityForConfigChanges supplies the new one.
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // Reuses the attach path so the new activity replaces the old one with the same
        // FragmentActivity cast.
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        // Clearing the reference keeps delegates from starting intents on a finished activity;
        // they log instead.
        activity = null
    }

}

/*
 * Shows a payment card screen whose state lives in PaymentCardViewModel. In onViewCreated the
 * fragment subscribes to the view model's Rx streams and turns each emission into navigation,
 * dialogs, analytics calls, blur or brightness changes, or a call to updateCardViewMode, which
 * maps a CardViewMode onto the view model's card state and error text. onResume reads the device's
 * lock and biometric state, writes it into the view model and repository, and calls getData; each
 * isLoading emission arms a 300 second timer that calls getData again. Screen brightness is shared
 * state: the window value is saved in savedScreenBrightness, raised to full while the overlay
 * runs, and written back in onPause and onDestroyView. Subscriptions sit in three
 * CompositeDisposable containers so view work, the overlay animation and the reload timer can be
 * cancelled at different lifecycle points, and the lateinit viewModel and binding must exist
 * before onViewCreated subscribes.
 */
package com.quamenix.uqpay.screens.paycard

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModelProvider

import alert.AlertDialogFragment

import base.BaseFragment

import com.quamenix.uqpay.screens.cardlist.CardListActivity
import com.quamenix.uqpay.screens.onboarding.OnboardingActivity
import com.dorritor.au.catalogue.R

import common.showSafely
import common.withAnimationDelay

import databinding.LibPaymentFragmentPaycardBinding

import di.Injectable

import dialog.showNetworkErrorDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.wasabeef.blurry.Blurry

import payment.CardType

import paycard.AppMaintenanceDialog
import paycard.CardViewMode
import paycard.CouponModalFragment
import paycard.ExpiredDeviceDialog
import paycard.NoticeDialog
import paycard.PaymentCardViewModel
import paycard.SposOnboardingDialog
import paycard.UnlinkCompleteDialog
import paycard.UsageRestrictedDialog

import timber.log.Timber

class PaymentCardFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var paymentHelper: PaymentHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onAttach with this fragment as the ViewModelStoreOwner, so the same instance
     * outlives view recreation while binding and the view subscriptions are rebuilt.
     */
    lateinit var viewModel: PaymentCardViewModel

    /**
     * Reassigned on every onCreateView; subscriptions that touch it live in viewDisposables, which
     * onDestroyView clears so no callback reaches a binding whose view is gone.
     */
    lateinit var binding: LibPaymentFragmentPaycardBinding
    /**
     * Window brightness to restore when the overlay ends; it stays 0f until the snapshot at the
     * end of onViewCreated, and onHelpDialog's "on" branch overwrites it with the value in effect
     * just before brightness is forced to 1f.
     */
    var savedScreenBrightness: Float = 0f
    /**
     * This class only ever sets it to false, in onPause; while true it would stop onResume from
     * flipping the QR lock flag and updateCardViewMode from calling stopLoad.
     */
    var isNetworkRequestInProgress: Boolean = false
    /**
     * Last mode handed to updateCardViewMode; starting at MODE_LOADING means the first non-loading
     * mode always counts as a change there.
     */
    var currentMode: CardViewMode = CardViewMode.MODE_LOADING

    /**
     * Holds the subscriptions made in onViewCreated; clear() disposes them but leaves the
     * container usable, so a later onViewCreated can add new ones to the same object.
     */
    val viewDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Holds only the overlay animation interval, cleared whenever the overlay is hidden so the 125
     * ms ticks stop moving binding.bright.
     */
    val brightnessDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Holds at most one pending 300 second reload timer, because each isLoading event clears it
     * before adding a new one; onPause clears it as well.
     */
    val timerDisposables: CompositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory field must be injected before this line, and the view model must exist
        // before onCreateView assigns it to the binding.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentCardViewModel::class.java)
        // Passes the application context rather than the activity so whatever the view model keeps
        // does not hold on to this activity.
        viewModel.initializeQRCodeManager(requireActivity().applicationContext)
        viewModel.observeMemberId()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = LibPaymentFragmentPaycardBinding.inflate(inflater, container, false)
        // The view model is set before invalidateAll and executePendingBindings so the first
        // layout pass already shows its values rather than waiting for the next frame.
        binding.viewModel = viewModel
        setTintBrightness(requireContext())
        binding.invalidateAll()
        binding.executePendingBindings()
        // Registered on the view lifecycle, not the fragment lifecycle, so the observer follows
        // view creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.networkObserver)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared first so no stream callback can touch the binding while the view is being torn
        // down below.
        viewDisposables.clear()
        // Writing back savedScreenBrightness and hiding the overlay undo what the openHelpDialog
        // "on" branch did, in case the view dies while the overlay is shown.
        val layout = requireActivity().window.attributes
        layout.screenBrightness = savedScreenBrightness
        requireActivity().window.attributes = layout
        hideBrightnessOverlay()
        brightnessDisposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        // The same brightness restore as onDestroyView runs here so the screen does not stay at
        // full brightness while the fragment is in the background.
        val layout = requireActivity().window.attributes
        layout.screenBrightness = savedScreenBrightness
        requireActivity().window.attributes = layout
        hideBrightnessOverlay()
        brightnessDisposables.clear()
        // Cleared on every pause, so onResume's lock flip and updateCardViewMode's stopLoad are
        // never blocked by a request flagged before the pause.
        isNetworkRequestInProgress = false
        Timber.d("onPause : ${currentMode.name}")
        super.onPause()
        // Stops the pending 300 second reload; it starts again only after the next isLoading
        // emission.
        timerDisposables.clear()
    }

    /**
     * Runs on every return to the foreground: refreshes device security and biometric state in the
     * view model and repository, then requests data.
     */
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // A screen lock or an available biometric counts as a secured device
        val isDeviceSecure = keyguardManager?.isDeviceSecure == true ||
            BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        // Read before any state is changed below, so the flip decision uses the value as it stood
        // at resume time.
        val isRequestInProgress = isNetworkRequestInProgress
        // The brightnessMode field holds the device-secure flag here; qrCodeUnlockedState also
        // reads it, and the blur is applied only while it is true.
        val deviceSecureState = viewModel.brightnessMode
        val wasDeviceSecure = deviceSecureState.get()
        // Stored before the comparison result is used, so the next onResume compares against this
        // resume's value.
        deviceSecureState.set(isDeviceSecure)
        val repository = viewModel.repository
        val isQrCodeLockEnabled = repository.isQrCodeLockEnabled()
        // The QR lock flag is flipped only when no request is in flight and either the device's
        // secure state changed since the last resume or the view model's lock flag differs from
        // the repository. Because the repository value is negated, a mismatch leaves the
        // repository equal to the view model's flag.
        if (!isRequestInProgress &&
            (wasDeviceSecure != isDeviceSecure || viewModel.qrCodeLockEnabled.get() != isQrCodeLockEnabled)
        ) {
            repository.setQrCodeLockEnabled(!isQrCodeLockEnabled)
        }
        if (!isDeviceSecure) {
            // Only ever sets false here; a device that becomes secure again is not marked secure
            // by this method.
            repository.setDeviceSecure(false)
        }
        viewModel.repository.setBiometricAvailable(
            BiometricManager.from(requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        )
        // Set before getData so the alert flag is already true when data loading starts;
        // updateCardViewMode sets it back to false on a real mode change.
        viewModel.setApiRequestAlertDisplaying(true)
        viewModel.getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A refresh failure shows an error popup and then forces the card into MODE_PAYMENT_ERROR,
        // regardless of the current mode.
        viewModel.refreshPaymentTile
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    showLoadErrorAlertPopup(it, binding.root)
                    updateCardViewMode(CardViewMode.MODE_PAYMENT_ERROR, null)
                }
            ).addTo(viewDisposables)

        // The action depends on the mode at tap time, read from viewModel.cardViewMode, not from
        // currentMode.
        viewModel.openCardList
            .throttleFirst(200L, TimeUnit.MILLISECONDS) // Throttle taps within
            // 200 milliseconds as being one tap only
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    when (viewModel.cardViewMode.get()) {
                        // MODE_PAYMENT_NOT_SET and any mode without its own branch, such as
                        // MODE_QR, both open CardListActivity.
                        CardViewMode.MODE_PAYMENT_NOT_SET -> {
                            val intent = Intent(context, CardListActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                        CardViewMode.MODE_PAY_UNREGISTERED -> {
                            // Analytics for Click_Registaration Event
                            paymentHelper.tracker?.trackEvent("UniqloPay", "Click_Registaration", "BelowQRCode")
                            paymentHelper.tracker?.trackSpaEvent(
                                "membership",
                                "uniqlo_pay_registration",
                                "uniqlo_pay_button"
                            )
                            // This second event goes through the view model's paymentHelper; the
                            // one above goes through the injected field.
                            val helper = viewModel.paymentHelper
                            helper.tracker?.trackSpaEvent(
                                "membership",
                                "uniqlo_pay_registration",
                                "uniqlo_pay_button"
                            )
                            // The flag is cleared on viewModel.repository, then
                            // helper.repository's current isPayUnregistered value is pushed onto
                            // its payRegistrationSubject for subscribers.
                            viewModel.repository.isPayUnregistered = false
                            val repository = helper.repository
                            repository.payRegistrationSubject.onNext(repository.isPayUnregistered)
                        }
                        CardViewMode.MODE_LOADING -> {
                            // No event
                        }
                        // Both maintenance modes log the same screen view and open the same
                        // dialog; the empty tag means it cannot be found by tag later.
                        CardViewMode.MODE_PAY_UNREGISTERED_MAINTENANCE, CardViewMode.MODE_MAINTENANCE -> {
                            paymentHelper.sendScreenView("UqpayMaintenance")
                            val dialog = AppMaintenanceDialog()
                            dialog.show(childFragmentManager, "")
                        }
                        // An error or a blocked registration both open the usage-restricted dialog
                        // instead of the card list.
                        CardViewMode.MODE_PAYMENT_ERROR, CardViewMode.MODE_PAYMENT_REGISTRATION_BLOCKED -> {
                            paymentHelper.sendScreenView("UqpayRestricted")
                            val dialog = UsageRestrictedDialog()
                            dialog.show(childFragmentManager, "")
                        }
                        else -> {
                            val intent = Intent(context, CardListActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }
                }
            ).addTo(viewDisposables)

        viewModel.openSmsAuth
            .throttleFirst(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    val activity = requireActivity()
                    val intent = Intent(requireContext(), OnboardingActivity::class.java)
                    intent.putExtra("isSmsAuthPage", true)
                    activity.startActivity(intent)
                }
            ).addTo(viewDisposables)

        viewModel.openUnlinkCompleteDialog
            .throttleFirst(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    paymentHelper.sendScreenEvent("UqpayChangeDevice") // Analytics for UqpayChangeDevice Event
                    val dialog = UnlinkCompleteDialog()
                    dialog.show(childFragmentManager, "")
                }
            ).addTo(viewDisposables)

        // The emitted Boolean says whether brightness is being turned on; isHelpDialogClosed is
        // set to its inverse before the branch runs.
        viewModel.openHelpDialog
            .throttleFirst(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { isBrightnessOn ->
                    val helper = paymentHelper
                    helper.tracker?.trackEvent("Membership", "Click", "BrightnessButton")
                    helper.tracker?.trackSpaEvent("membership", "click_menu", "brightness_button")
                    viewModel.isHelpDialogClosed.set(!isBrightnessOn)
                    if (isBrightnessOn) {
                        // Snapshot first, so the off branch and onPause can restore the value in
                        // effect before brightness was forced to 1f, the maximum.
                        savedScreenBrightness = requireActivity().window.attributes.screenBrightness
                        val layout = requireActivity().window.attributes
                        layout.screenBrightness = 1f
                        requireActivity().window.attributes = layout
                        binding.bright.visibility = View.VISIBLE
                        // Ticks start at once and repeat every 125 ms until brightnessDisposables
                        // is cleared; tick n sets the overlay's top margin to n pixels, so after
                        // one second (tick 8) the margin is 8.
                        Observable.interval(0L, 125L, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .map { it.toInt() }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onNext = { step ->
                                    val rangeBarHeightLayout = binding.bright.layoutParams as FrameLayout.LayoutParams
                                    rangeBarHeightLayout.topMargin = step
                                    binding.bright.layoutParams = rangeBarHeightLayout
                                    binding.bright.invalidate()
                                }
                            ).addTo(brightnessDisposables)
                    } else {
                        // Turning off undoes the on branch in reverse: restore brightness, reset
                        // and hide the overlay, then stop the tick stream.
                        val layout = requireActivity().window.attributes
                        layout.screenBrightness = savedScreenBrightness
                        requireActivity().window.attributes = layout
                        hideBrightnessOverlay()
                        brightnessDisposables.clear()
                    }
                }
            ).addTo(viewDisposables)

        // onErrorReturnItem turns an upstream error into one final MODE_PAYMENT_ERROR with no
        // error code, after which this subscription completes and takes no further modes.
        viewModel.cardViewUpdateStream
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(Pair(CardViewMode.MODE_PAYMENT_ERROR, null))
            .subscribeBy(
                onNext = {
                    Timber.d("[PayCardFragment] cardViewUpdateStream mode = $it")
                    updateCardViewMode(it.first, it.second)
                }
            ).addTo(viewDisposables)

        // The triple is read as (ask about default, registered id, card type); throttleFirst
        // passes the first emission and drops others within the next 500 ms.
        viewModel.registeredPaymentCard
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    Timber.d("[PayCardFragment] registeredPaymentCard, registered id = $it")
                    viewModel.getData()
                    paymentHelper.sendScreenView("UqpaySuccessAddpayment")
                    when (it.third) {
                        // Only the three listed card types send a registration-completed event;
                        // any other type sends none.
                        CardType.CREDIT_CARD -> {
                            paymentHelper.tracker?.trackSpaEvent(
                                "uniqlo_pay",
                                "uniqlo_pay_registration",
                                "creditcard_registration_completed"
                            )
                        }
                        CardType.BANK_ACCOUNT -> {
                            paymentHelper.tracker?.trackSpaEvent(
                                "uniqlo_pay",
                                "uniqlo_pay_registration",
                                "bankaccount_registration_completed"
                            )
                        }
                        CardType.D_PAY -> {
                            paymentHelper.tracker?.trackSpaEvent(
                                "uniqlo_pay",
                                "uniqlo_pay_registration",
                                "dpayaccount_registration_completed"
                            )
                        }
                        else -> {
                            // no event
                        }
                    }
                    val registeredId = it.second
                    if (it.first) {
                        // When the first value is true a yes/no dialog appears: yes makes the new
                        // card the default, no just completes registration with its id.
                        val bundle = Bundle()
                        val fragmentManager = checkNotNull(childFragmentManager)
                        val lifecycleOwner = viewLifecycleOwner
                        bundle.putInt("title", R.string.text_uqpay_regist_payment_complete_title)
                        bundle.putInt("message", R.string.text_uqpay_regist_payment_complete_description_02)
                        // Listeners are keyed by these request keys on childFragmentManager and
                        // tied to the view lifecycle, so they are dropped with the view;
                        // registering a key again replaces its earlier listener.
                        fragmentManager.setFragmentResultListener("positive_listener", lifecycleOwner) { _, _ ->
                            viewModel.setDefaultPayment(registeredId)
                        }
                        bundle.putInt("positive_label", R.string.text_yes)
                        fragmentManager.setFragmentResultListener("negative_listener", lifecycleOwner) { _, _ ->
                            viewModel.onRegistrationCompleted(registeredId)
                        }
                        bundle.putInt("negative_label", R.string.text_no)
                        val dialog = AlertDialogFragment()
                        dialog.arguments = bundle
                        dialog.showSafely(childFragmentManager, "")
                    } else {
                        // Otherwise a single OK dialog appears: OK completes registration, while a
                        // dismiss result only reloads data.
                        val bundle = Bundle()
                        val fragmentManager = checkNotNull(childFragmentManager)
                        val lifecycleOwner = viewLifecycleOwner
                        bundle.putInt("title", R.string.text_uqpay_regist_payment_complete_title)
                        bundle.putInt("message", R.string.text_uqpay_regist_payment_complete_description_01)
                        fragmentManager.setFragmentResultListener("positive_listener", lifecycleOwner) { _, _ ->
                            viewModel.onRegistrationCompleted(registeredId)
                        }
                        bundle.putInt("positive_label", android.R.string.ok)
                        fragmentManager.setFragmentResultListener("dismiss_listener", lifecycleOwner) { _, _ ->
                            viewModel.getData()
                        }
                        val dialog = AlertDialogFragment()
                        dialog.arguments = bundle
                        dialog.showSafely(childFragmentManager, "")
                    }
                }
            ).addTo(viewDisposables)

        // Each isLoading event restarts a 300 second countdown, so getData runs again only after
        // 300 seconds with no new event.
        viewModel.isLoading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Restart the 300 second timer on every event
                timerDisposables.clear()
                Observable.timer(300L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = {
                            viewModel.getData()
                        }
                    ).addTo(timerDisposables)
            }
            .addTo(viewDisposables)

        viewModel.showLoadErrorAlert
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The dialog's callback retries by calling getData.
                showNetworkErrorDialog {
                    viewModel.getData()
                }
            }
            .addTo(viewDisposables)

        // Blur is applied when the QR code is locked and the device is secure, and removed in
        // every other case; blurEffectState prevents blurring twice or deleting a blur that is not
        // there.
        viewModel.qrCodeUnlockedState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isQrCodeUnlocked ->
                Timber.d("qrCodeUnlockedStream : $isQrCodeUnlocked, blurEffectState : ${viewModel.blurEffectState.get()}")
                val cardPayContainer = binding.qrLayout.cardPayContainer
                if (!isQrCodeUnlocked && viewModel.brightnessMode.get()) {
                    val blurEffectState = viewModel.blurEffectState
                    if (blurEffectState.get()) {
                        return@subscribe
                    }
                    blurEffectState.set(true)
                    // The overlay is white at alpha 204 of 255, about 80% opaque, with radius 1
                    // after downsampling by 10, drawn onto cardPayContainer.
                    Blurry.with(context)
                        .async()
                        .color(Color.argb(204, 255, 255, 255))
                        .radius(1)
                        .sampling(10)
                        .onto(cardPayContainer)
                    return@subscribe
                }
                val blurEffectState = viewModel.blurEffectState
                if (blurEffectState.get()) {
                    blurEffectState.set(false)
                    // Resetting the flag before deleting lets the next locked emission blur again.
                    Blurry.delete(cardPayContainer)
                }
            }
            .addTo(viewDisposables)

        viewModel.showExpiredDeviceDialog
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The flag lives on the view model, so the dialog appears at most once for that
                // view model's lifetime even if the view is recreated.
                if (!viewModel.isExpiredDeviceDialogShown) {
                    viewModel.isExpiredDeviceDialogShown = true
                    paymentHelper.sendScreenView("UqpayExpiredDevice")
                    val dialog = ExpiredDeviceDialog()
                    dialog.show(childFragmentManager, "")
                }
            }
            .addTo(viewDisposables)

        viewModel.showNoticeDialog
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Unlike the expired-device dialog this has no once-only flag; only the 500 ms
                // throttle limits repeats.
                val dialog = NoticeDialog()
                dialog.show(childFragmentManager, "")
            }
            .addTo(viewDisposables)

        viewModel.sposOnboardingCompletedTiming
            .withAnimationDelay(resources)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The extra selects which onboarding page OnboardingActivity shows; revisitSpos
                // below uses a different extra.
                val intent = Intent(requireContext(), OnboardingActivity::class.java)
                intent.putExtra("isOnboardingPage", true)
                startActivity(intent)
            }
            .addTo(viewDisposables)

        viewModel.revisitSpos
            .withAnimationDelay(resources)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val intent = Intent(requireContext(), OnboardingActivity::class.java)
                intent.putExtra("isLandingPage", true)
                startActivity(intent)
            }
            .addTo(viewDisposables)

        // Reload this screen once the network comes back
        viewModel.networkRestoredStream
            .subscribeBy(
                onComplete = {
                    parentFragmentManager.beginTransaction()
                        .replace(id, PaymentCardFragment(), null)
                        .commitAllowingStateLoss()
                }
            ).addTo(viewDisposables)

        // Shown on parentFragmentManager under the tag coupon_dialog, with only the image URL
        // passed as an argument.
        viewModel.viewCouponDetailRequired
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val couponModalFragment = CouponModalFragment()
                val bundle = Bundle()
                bundle.putString("image", it.imageUrl)
                couponModalFragment.arguments = bundle
                couponModalFragment.show(parentFragmentManager, "coupon_dialog")
            }
            .addTo(viewDisposables)

        viewModel.iconNotificationTapped
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The view model flag keeps a second tap from stacking another onboarding dialog;
                // this class never resets it.
                if (!viewModel.isDialogSPOSOnboardingOpen) {
                    viewModel.isDialogSPOSOnboardingOpen = true
                    SposOnboardingDialog().showSafely(parentFragmentManager, "")
                }
            }
            .addTo(viewDisposables)

        // Not throttled, so every emission opens another usage-restricted dialog.
        viewModel.deviceChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    val dialog = UsageRestrictedDialog()
                    dialog.show(childFragmentManager, "")
                }
            )
            .addTo(viewDisposables)

        // Called once after all subscriptions exist, so their handlers are in place before loading
        // is stopped.
        viewModel.stopLoad()

        // Taken last so onPause and onDestroyView restore the window's value even if the overlay
        // never ran.
        savedScreenBrightness = requireActivity().window.attributes.screenBrightness
    }

    /**
     * Shared by onDestroyView, onPause and the openHelpDialog off branch; it resets the margin to
     * 0 so the next animation starts at the top.
     */
    fun hideBrightnessOverlay() {
        val params: FrameLayout.LayoutParams = binding.bright.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 0
        binding.bright.layoutParams = params
        binding.bright.visibility = View.GONE
        binding.bright.invalidate()
    }

    /**
     * Applies the card view state and error message that belong to the given mode.
     */
    private fun updateCardViewMode(it: CardViewMode, errorCode: Int?) {
        Timber.d("CardViewMode = $it")
        val mode = it
        // Loading side effects stop only on a real change to a non-loading mode while no request
        // is flagged: LOADING to QR stops them, QR to QR or QR to LOADING does not.
        if (currentMode != mode && mode != CardViewMode.MODE_LOADING && !isNetworkRequestInProgress) {
            viewModel.stopLoad()
            viewModel.setApiRequestAlertDisplaying(false)
        }
        // Saved before the branch below so later calls compare against this mode even if the
        // branch does nothing.
        currentMode = mode
        when (mode) {
            // Only MODE_LOADING passes isLoadingOnNetwork, and only MODE_PAY_UNREGISTERED passes
            // isUnRegisterUqPayButton.
            CardViewMode.MODE_LOADING ->
                viewModel.updateCardViewState(
                    isTwoLineError = false,
                    isLoadingOnNetwork = true
                )
            CardViewMode.MODE_PAYMENT_NOT_SET -> {
                viewModel.updateCardViewState(isTwoLineError = true)
                viewModel.registrationErrorMessage.set(
                    getString(R.string.text_uqpay_error_not_payment)
                )
            }
            CardViewMode.MODE_PAYMENT_FEATURE_DISABLE -> {
                viewModel.updateCardViewState(isTwoLineError = true)
                viewModel.registrationErrorMessage.set(
                    getString(R.string.text_uqpay_error_pause)
                )
            }
            // An empty message clears any error text left by an earlier mode, as MODE_QR does too.
            CardViewMode.MODE_PAY_UNREGISTERED -> {
                viewModel.updateCardViewState(
                    isTwoLineError = true,
                    isUnRegisterUqPayButton = true
                )
                viewModel.hasMemberCard.set(true)
                viewModel.registrationErrorMessage.set("")
            }
            // This is the only branch that passes isUqPayAvailable = false, and it leaves
            // registrationErrorMessage as it was.
            CardViewMode.MODE_PAY_UNREGISTERED_MAINTENANCE ->
                viewModel.updateCardViewState(
                    isTwoLineError = false,
                    isUqPayAvailable = false
                )
            CardViewMode.MODE_MAINTENANCE -> {
                viewModel.updateCardViewState(isTwoLineError = true)
                viewModel.registrationErrorMessage.set(
                    getString(R.string.text_uqpay_maintenance_title)
                )
            }
            CardViewMode.MODE_QR -> {
                viewModel.updateCardViewState(isTwoLineError = true)
                viewModel.hasMemberCard.set(true)
                viewModel.registrationErrorMessage.set("")
            }
            CardViewMode.MODE_PAYMENT_CARD_EXPIRED, CardViewMode.MODE_PAYMENT_ERROR -> {
                viewModel.updateCardViewState(isTwoLineError = true)
                viewModel.registrationErrorMessage.set(
                    getString(R.string.text_uqpay_error_not_available)
                )
            }
            CardViewMode.MODE_PAYMENT_NETWORK_ERROR -> {
                viewModel.updateCardViewState(isTwoLineError = false)
                viewModel.registrationErrorMessage.set(
                    getString(R.string.text_no_internet_connection)
                )
            }
            CardViewMode.MODE_PAYMENT_REGISTRATION_BLOCKED -> {
                viewModel.updateCardViewState(isTwoLineError = true)
                viewModel.registrationErrorMessage.set(
                    getString(R.string.text_uqpay_error_usage_restrictions)
                )
            }
            // A null errorCode becomes the text "null" in the message, since Kotlin's toString on
            // a null Int returns that string.
            CardViewMode.MODE_SYSTEM_ERROR -> {
                viewModel.updateCardViewState(isTwoLineError = false)
                viewModel.registrationErrorMessage.set(
                    getString(R.string.text_app_error_occurred_with_code, errorCode.toString())
                )
            }
            else -> {
            }
        }
    }

    companion object {

        /**
         * Shows the barcode in groups of four characters, without a separator after the twelfth one.
         */
        @JvmStatic
        fun TextView.setFormattedBarcode(barcode: String) {
            // For "1234567890123456" spaces follow indexes 3, 7 and 15, giving "1234 5678 90123456
            // ", including a trailing space after the last group.
            val builder = StringBuilder()
            barcode.forEachIndexed { index, c: Char ->
                builder.append(c)
                if (index % 4 == 3 && index != 11) {
                    builder.append(" ")
                }
            }
            val barCode = builder.toString()
            text = barCode
        }

        @JvmStatic
        fun ImageView.setupQrImage(data: Bitmap) {
            // Sets the bitmap as is, with no scaling or copying here.
            setImageBitmap(data)
        }
    }
}

package com.lansano.otpublishers.headless.accessibility

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper

/**
 * Utility class for handling accessibility; includes Announcements and aria label formatting
 */
object AccessibilityUtils {

    /**
     * Checks if the accessibility manager is enabled and returns it.
     *
     * @param context The context to access system services.
     * @return The [AccessibilityManager] if it is enabled, otherwise `null`.
     */
    @JvmStatic
    fun getAccessibilityManager(context: Context): AccessibilityManager? {
        // The cast is unchecked; every caller then treats a null result as "no accessibility
        // service active", so a disabled manager is never returned.
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return if (am.isEnabled) am else null
    }

    /**
     * Formats the alphabet filter aria label based on the provided parameters.
     *
     * @param alphabetFilterAriaLabel The base aria label for the alphabet filter.
     * @param buttonLabel The label of the button.
     * @param hasAnnounced Whether the announcement has been made.
     * @param isTalkBackEnabled Whether TalkBack is enabled.
     * @param isFocused Whether the button is focused.
     * @param selectedText The selected text to announce first.
     * @return The formatted alphabet filter aria label.
     */
    @JvmStatic
    fun formatAlphabetAriaLabel(
        alphabetFilterAriaLabel: String,
        buttonLabel: String,
        hasAnnounced: Boolean,
        isTalkBackEnabled: Boolean,
        isFocused: Boolean,
        selectedText: String
    ): String {
        // If all conditions are true for adding prefix
        return if (hasAnnounced && isTalkBackEnabled && isFocused) {
            "$selectedText. ${
                alphabetFilterAriaLabel.replace("<X>", buttonLabel.first().toString())
                    .replace("<Y>", buttonLabel.last().toString())
            }"
        } else {
            // Return base aria label without modification
            alphabetFilterAriaLabel.replace("<X>", buttonLabel.first().toString())
                .replace("<Y>", buttonLabel.last().toString())
        }
    }

    /**
     * Prefixes the aria label with the selected text if certain conditions are met.
     *
     * @param ariaLabel The main aria label.
     * @param hasAnnounced Whether the announcement has been made.
     * @param isTalkBackEnabled Whether TalkBack is enabled.
     * @param isFocused Whether the button is focused.
     * @param selectedText The selected text to announce first.
     * @return The prefixed aria label, or the original aria label if conditions aren't met.
     */
    @JvmStatic
    fun prefixSelectedText(
        ariaLabel: String,
        hasAnnounced: Boolean,
        isTalkBackEnabled: Boolean,
        isFocused: Boolean,
        selectedText: String
    ): String {
        // The selected text is prefixed only when all three flags are true; otherwise the label is
        // returned unchanged.
        return if (hasAnnounced && isTalkBackEnabled && isFocused) {
            "$selectedText. $ariaLabel"
        } else {
            ariaLabel
        }
    }

    /**
     * Announces the given text for accessibility purposes if accessibility is enabled.
     *
     * @param context The context to access system services.
     * @param text The text to announce.
     */
    @JvmStatic
    fun announceText(context: Context ,text: String) {
        val am = getAccessibilityManager(context)
        am?.let {
            // Already true whenever getAccessibilityManager returns non-null, but the state is
            // read again here just before posting.
            if (it.isEnabled) {
                // Mode 2 falls to the default branch of AccessibilityEventTask; the 500 ms delay
                // lets the screen settle before the announcement is spoken.
                Handler(Looper.getMainLooper()).postDelayed(AccessibilityEventTask(text, it, 2), 500L)
            }
        }
    }

    /** Announces the given text for accessibility purposes if accessibility is enabled.
     *
     * @param activity The current activity.
     * @param text The text to announce.
     */
    @JvmStatic
    fun announceTextFromActivity(activity: FragmentActivity, text: String){
     val am = getAccessibilityManager(activity)
        am?.let {
            if (it.isEnabled) {
                // Mode 0 builds the event without setting contentDescription, unlike modes 1 and
                // 2; the delay is the same 500 ms as announceText.
                Handler(Looper.getMainLooper()).postDelayed(AccessibilityEventTask(text, it, 0), 500L)
            }
        }
    }

    /**
     * Checks if accessibility features are enabled on an Amazon Fire TV device.
     *
     * @param context The context to access system services.
     * @return `true` if accessibility features are enabled, otherwise `false`.
     */
    @JvmStatic
    fun isAccessibilityEnabledForTv(context: FragmentActivity): Boolean {
        // This returns true only on a TV-mode device whose manufacturer is Amazon and which has
        // accessibility on, so the rule is the inverse of the Fire TV check in
        // logAccessibilityStatus.
        return getAccessibilityManager(context) != null && isAmazonFireTv(context)
    }

    /**
     * Announces the given text after a short delay.
     *
     * @param context The context to access system services.
     * @param text The text to announce.
     */
    @JvmStatic
    fun announceTextShortDelay(context: Context, text: String) {
        getAccessibilityManager(context)?.let {
            if (it.isEnabled) {
                // At 100 ms this fires five times sooner than the other announce helpers, using
                // mode 1.
                Handler(Looper.getMainLooper()).postDelayed(AccessibilityEventTask(text, it, 1), 100L)
            }
        }
    }

    /**
     * Logs whether accessibility features are enabled for the device.
     *
     * @param context The context to access system services.
     * @return `true` if accessibility features are enabled and the device is not an Amazon Fire TV, otherwise `false`.
     */
    @JvmStatic
    fun logAccessibilityStatus(context: Context): Boolean {
        // Fire TV is excluded, so this is false there even when accessibility is on; the value is
        // logged and then returned.
        val isEnabled = getAccessibilityManager(context) != null && !isAmazonFireTv(context)
        CommonHelper.logBoolean("Accessibility enabled = ", 4, "otSDKAccessibilityLog", isEnabled)
        return isEnabled
    }

    /**
     * Checks if the device is running on Amazon Fire TV.
     *
     * @param context The context to access system services.
     * @return `true` if the device is running on Amazon Fire TV, otherwise `false`.
     */
    @JvmStatic
    fun isAmazonFireTv(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Both must hold: TV mode alone, or an Amazon device that is not in TV mode, gives false.
        // The manufacturer is compared without regard to case.
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION && Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
    }
}

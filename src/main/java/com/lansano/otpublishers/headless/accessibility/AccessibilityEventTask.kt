package com.lansano.otpublishers.headless.accessibility

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Runnable task for sending accessibility events.
 *
 * @property text The text to be announced.
 * @property manager The accessibility manager used to send the event.
 * @property announceTextMode Selects how the announcement event is built.
 */
class AccessibilityEventTask(
    @JvmField val text: String,
    @JvmField val manager: AccessibilityManager,
    @JvmField val announceTextMode: Int
) : Runnable {

    /**
     * Executes the accessibility event task based on the specified mode.
     */
    override fun run() {
        // Modes 1 and anything else build identical events; only mode 0 differs, by leaving
        // contentDescription unset.
        when (announceTextMode) {
            0 -> {
                // Mode 0: Send an accessibility event with type TYPE_ANNOUNCEMENT
                val event = AccessibilityEvent.obtain()
                // Obtained without a type, so the type must be set before sending or the event
                // carries no announcement type.
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                event.text.add(text)
                manager.sendAccessibilityEvent(event)
            }
            1 -> {
                // Mode 1: Obtain an event with specific type and send with content description
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                event.text.add(text)
                // The text is set both as the event text and as its content description, so a
                // reader using either field gets the same words.
                event.contentDescription = text
                manager.sendAccessibilityEvent(event)
            }
            else -> {
                // Default mode: Obtain an event and send it with content description
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                event.text.add(text)
                event.contentDescription = text
                manager.sendAccessibilityEvent(event)
            }
        }
    }
}

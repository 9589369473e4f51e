/*
 * Declares a Transition for padding changes and a Serializable Padding holder built from start,
 * top, end and bottom values. The capture hooks store nothing into TransitionValues, and
 * createAnimator produces no animator whenever the framework hands it no start or no end values.
 */
package com.quamenix.design.transition

import android.animation.Animator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup

import java.io.Serializable

/**
 * Transition for padding changes
 */
class PaddingTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues?) = Unit

    override fun captureEndValues(transitionValues: TransitionValues?) = Unit

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // Returning null tells the transition framework there is nothing to animate for this view,
        // so a missing side is skipped.
        if (startValues == null || endValues == null) {
            return null
        }

        TODO()
    }

    class Padding(
        start: Int,
        top: Int,
        end: Int,
        bottom: Int
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return (other as? Padding)?.run {
                TODO()
            } ?: false
        }

        override fun hashCode(): Int {
            TODO()
        }

        override fun toString(): String {
            TODO()
        }

        companion object
    }

    companion object
}

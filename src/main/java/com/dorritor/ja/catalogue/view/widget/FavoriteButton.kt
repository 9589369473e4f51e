/*
 * A Lottie animation used as a favourite toggle, whose still frame follows the favorite flag: the
 * last frame when favourited and enabled, frame 0 otherwise. The frame is refreshed whenever
 * favorite, the enabled state or the composition changes. Styled attributes give the starting
 * favorite value and whether a FavoriteButtonAttachTask is posted on attach.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import animation.AnimationEndListener
import com.airbnb.lottie.LottieAnimationView
import com.dorritor.au.catalogue.R
import extensions.toPx
import i5.c_2
import ui.FavoriteButtonAttachTask

class FavoriteButton(
    context: Context,
    attrs: AttributeSet?,
) : LottieAnimationView(context, attrs, 0) {
    var favorite: Boolean = false
        set(value) {
            field = value
            updateFrame()
        }
    private var animateOnAttach: Boolean = false
    private var enabledState: Boolean = true

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.FavoriteButton, 0, 0)
        try {
            favorite = ta.getBoolean(1, false)
            animateOnAttach = ta.getBoolean(0, false)
            ta.recycle()
        } catch (ignore: Exception) {
        }
    }

    fun setAnimationEndListener(endListener: (() -> Unit)?) {
        endListener?.let {
            // With a listener, it is wrapped in an AnimationEndListener; without one, the button
            // is marked favourite instead, which also updates the frame.
            z.u.addListener(AnimationEndListener(this, endListener))
        } ?: kotlin.run {
            favorite = true
        }
        g()
    }

    private fun updateFrame() {
        when {
            // A disabled button shows frame 0 even when favorite is true.
            enabledState.not() -> setFrame(0)
            favorite -> {
                setFrame(maxFrame.toInt())
            }

            else -> setFrame(0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animateOnAttach) {
            val randomDelay = 16.toPx()
            post(FavoriteButtonAttachTask(this, randomDelay))
        }
    }

    override fun setComposition(composition: c_2) {
        super.setComposition(composition)
        updateFrame()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledState = enabled
        updateFrame()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}

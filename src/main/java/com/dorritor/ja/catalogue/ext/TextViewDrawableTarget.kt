/*
 * Glide target that sets each loaded drawable's bounds to zero size and does nothing when the load
 * is cleared.
 */
package com.dorritor.ja.catalogue.ext

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class TextViewDrawableTarget : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
      resource.setBounds(0,0,0,0)
    }

    /**
     * No reference to the drawable is kept, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

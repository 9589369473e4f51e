/*
 * Binds video content into an image-plus-text layout and sizes its two child views by aspect
 * ratio. bind sets the data, passes the source and HTTP client to the video widget, and then
 * rewrites each child's dimension ratio, so both children must carry ConstraintLayout layout
 * params.
 */
package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import fj.VideoContent
import ji.ImagePlusTextBinding
import xr.VideoOkHttpClient
import yn.ImagePlusTextBindingFactory

class ImagePlusTextERWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    private val imagePlusTextErWidgetBinding: ImagePlusTextBinding by lazy(ImagePlusTextBindingFactory(context, this))

    fun bind(content: VideoContent, videoOkHttpClient: VideoOkHttpClient, isTwoColumnLayout: Boolean) {
        imagePlusTextErWidgetBinding.data = content
        imagePlusTextErWidgetBinding.refresh()
        imagePlusTextErWidgetBinding.imageVideoWidget.setVideo(
            content.source,
            videoOkHttpClient
        )
        imagePlusTextErWidgetBinding.linkImagePlusTextWidget.run {
            // The "h," prefix makes height follow width. With a 300 px width, two columns give the
            // link view 300 px and the video 225 px, and one column gives 400 px and 300 px.
            val row = if (isTwoColumnLayout) "h,1:1" else "h,3:4"
            layoutParams = (layoutParams as LayoutParams)
                .apply { dimensionRatio = row }
        }
        imagePlusTextErWidgetBinding.imageVideoWidget.run {
            val row = if (isTwoColumnLayout) "h,4:3" else "h,1:1"
            layoutParams = (layoutParams as LayoutParams)
                .apply { dimensionRatio = row }
        }
    }
}

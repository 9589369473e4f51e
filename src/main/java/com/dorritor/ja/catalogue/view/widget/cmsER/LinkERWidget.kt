/*
 * Binds a link block by rendering only its first content item with the child widget that matches
 * the item's type: video, product or banner. Video and banner items also get click listeners built
 * from the view model, a fixed position and the whole link content. A null content leaves the
 * widget unchanged, and a null or empty item list updates only the binding's data.
 */
package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import bi.BannerClickListener
import fj.LinkContent
import fj.BannerContent
import fj.VideoContent
import fj.ProductContent
import fm.UnknownContentPlaceholder
import ji.LinkBinding
import mi.VideoClickListener
import vk.ProductListViewModel
import xr.VideoOkHttpClient
import yn.LinkBindingFactory

class LinkERWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    companion object {
        /**
         * Listeners receive INITIAL_INDEX.inc(), which is 1, rather than this value itself.
         */
        const val INITIAL_INDEX = 0
    }

    private val linkERBinding: LinkBinding by lazy(LinkBindingFactory(context, this))

    fun bind(
        content: LinkContent?,
        productListViewModel: ProductListViewModel,
        videoOkHttpClient: VideoOkHttpClient,
        visibility: Boolean,
        showPrice: Boolean
    ) {
        content?.let {
            // The data is assigned before the item check, so the binding gets the new content even
            // when there is no first item.
            linkERBinding.data = it
            // For products, visibility comes from the link content's isVisible. The visibility
            // argument only reaches the video branch, as the third argument of the image widget's
            // bind.
            when (val contentItem = it.items?.firstOrNull()) {
                null -> {}
                is VideoContent -> linkERBinding.imageWidget.run {
                    bind(contentItem, videoOkHttpClient, visibility)
                    setOnClickListener(
                        VideoClickListener(
                            productListViewModel,
                            INITIAL_INDEX.inc(),
                            it
                        )
                    )
                }
                is ProductContent -> linkERBinding.productWidget.bind(
                    contentItem,
                    productListViewModel,
                    videoOkHttpClient,
                    it.isVisible,
                    showPrice
                )
                is BannerContent -> linkERBinding.bannerWidget.run {
                    setContent(contentItem, videoOkHttpClient)
                    setOnClickListener(
                        BannerClickListener(
                            productListViewModel,
                            INITIAL_INDEX.inc(),
                            it
                        )
                    )
                }
                else -> UnknownContentPlaceholder()
            }
        }
    }
}

/*
 * Binds one product card: the product goes to the binding, the media goes to the video/image child
 * with the OkHttp client used for video, and each of the four corner slots goes to its own
 * CornerContent view. Tapping the media reports the given destination to the view model. The view
 * model must also be a ProductListListener, or the cast throws before anything else is bound. The
 * layout is inflated into this ConstraintLayout the first time the binding is accessed.
 */
package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import businessmodel.Destination
import businessmodel.ProductContent
import databinding.MediaEnhancementERWidgetBinding
import okhttp3.OkHttpClient
import productlist.ProductListListener
import productlist.ProductListViewModel

class MediaEnhancementERWidget constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val viewBinding: MediaEnhancementERWidgetBinding by lazy {
        MediaEnhancementERWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindItem(
        productContent: ProductContent,
        productListViewModel: ProductListViewModel,
        videoOkHttpClient: OkHttpClient,
        destination: Destination,
        forceShowProductName: Boolean
    ) {

        viewBinding.bindProduct(productContent)
        // Fails fast unless the view model also acts as a ProductListListener
        productListViewModel as ProductListListener
        viewBinding.clear()

        val mediaItem = productContent.media

            // bindMedia returns at once for null media, so the media view is left as it was.
            viewBinding.videoImage.bindMedia(
                mediaItem,
                videoOkHttpClient
            )

        viewBinding.setCompact(forceShowProductName)
        // Each call replaces the previous click listener, so a reused card reports only the latest
        // destination.
        viewBinding.videoImage.setOnClickListener {
            productListViewModel.onDestinationClick(destination)
        }
        val cornerTopStart = productContent.topStart
        // A corner is bound only when it is non-null and isVisible() is true; otherwise this call
        // leaves that corner view unchanged.
        if (cornerTopStart != null) {
            if (cornerTopStart.isVisible()) {
                viewBinding.cornerTopStart.bindData(cornerTopStart, productListViewModel)
            }
        }

        val cornerTopEnd = productContent.topEnd
        if (cornerTopEnd != null) {
            if (cornerTopEnd.isVisible()) {
                viewBinding.cornerTopEnd.bindData(cornerTopEnd, productListViewModel)
            }
        }

        val cornerBottomStart = productContent.bottomStart
        if (cornerBottomStart != null) {
            if (cornerBottomStart.isVisible()) {
                viewBinding.cornerBottomStart.bindData(cornerBottomStart, productListViewModel)
            }
        }

        val cornerBottomEnd = productContent.bottomEnd
        if (cornerBottomEnd != null) {
            if (cornerBottomEnd.isVisible()) {
                viewBinding.cornerBottomEnd.bindData(cornerBottomEnd, productListViewModel)
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

/*
 * Shows a CMS banner whose first item is an image or a video, with a text and price overlay chosen
 * by the content's variant type. setContent binds the data and loads a thumbnail. For a video item
 * it then replaces any earlier VideoPlayer with a new one whose listener switches between
 * thumbnail and video as playback changes. After that it clears the container and inflates one
 * overlay layout sized with the navigation bar height. Between calls only the current player and
 * the autoplay flag are kept. When playback ends, the video source is marked failed, so later
 * binds of that item create no player.
 */
package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import b6.l_2
import com.quamenix.data.navigation.entity.CmsContentVariantType
import com.dorritor.au.catalogue.R
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import ed.hide
import ed.hideView
import ed.show
import ed.showVideo
import fj.BannerContent
import fj.ImageContent
import fj.PriceAlignment
import fj.VideoItem
import ji.DefaultMediaBannerBinding
import ji.MediaBannerBinding
import ji.SubcategoryMediaBannerBinding
import ji.WithPriceMediaBannerBinding
import r6.e_2
import vs.TraceLogger
import xl.VideoPlayer
import xl.VideoPlayerSettings
import xr.VideoOkHttpClient
import yn.MediaBannerBindingFactory
import za.glideWith
import za.toPriceUrl

class MediaBannerERWidget
@JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {
    private val viewBinding: MediaBannerBinding by lazy(MediaBannerBindingFactory(context, this))

    private var videoPlayer: VideoPlayer? = null
    private var autoPlayEnabled = VideoPlayerSettings.AutoPlayPolicy.isEnabled()

    // Returns the navigation bar height in pixels, or 0. It compares the display's real height
    // with its usable height and reads the system navigation_bar_height dimension only when they
    // differ. For example, real 2400 and usable 2274 give that dimension, while equal heights give
    // 0. A missing dimension, window service or display also leaves the result at 0.
    private val dynamicNavigationBarHeight: Int
        get() {
            var navHeight = 0
            val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                var navBarHeight = 0
                var barHeight = 0
                (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.let {
                    val display = it.defaultDisplay
                    val size = Point()
                    val realSize = Point()
                    display?.let { display ->
                        display.getSize(size)
                        display.getRealSize(realSize)
                        navBarHeight = realSize.y
                        barHeight = size.y
                    }
                    navHeight = if (navBarHeight != barHeight) {
                        context.resources.getDimensionPixelSize(resourceId)
                    } else 0
                }
            }
            return navHeight
        }

    private fun setPlayableVideo(autoPlayNetworkEnabled: Boolean) {
        videoPlayer?.stop()
    }

    // Stores the flag that setContent checks when choosing how a video starts, then stops any
    // current player through setPlayableVideo.
    private fun setNetworkState(autoPlayNetworkEnabled: Boolean) {
        autoPlayEnabled = autoPlayNetworkEnabled
        setPlayableVideo(autoPlayEnabled)
    }

    fun setContent(content: BannerContent, videoOkHttpClient: VideoOkHttpClient) {
        viewBinding.data = content
        loadThumbnail(viewBinding, content)

        // A null or empty item list skips the whole player section, but the overlay below is still
        // built.
        content.items.orEmpty().firstOrNull()?.let { contentItem ->
            viewBinding.run {
                val isVideoItem = contentItem is VideoItem
                val videoItem = contentItem as? VideoItem
                reset()
                val isImageContent = contentItem is ImageContent
                val imageContent = contentItem as? ImageContent
                val posterUrl = when {
                    isImageContent -> imageContent?.posterUrl
                    isVideoItem -> videoItem?.posterUrl
                    else -> ""
                }
                setImageUrl(posterUrl)
                // An image item takes this branch, and so does a video whose source was marked
                // failed when playback ended; here the image view gets hide, the video view gets
                // hideView, and no player is created.
                if (isImageContent || (isVideoItem && videoItem?.source?.failed == true)) {
                    imageView.hide()
                    videoView.hideView()
                } else {
                    // Item types other than video stop here, as only a VideoItem gets a player.
                    val video = contentItem as? VideoItem ?: return@run
                    // With no thumbnail URL and autoplay on, the image view goes straight to
                    // showVideo. Otherwise the image view is hidden, the video view is shown and
                    // the thumbnail is reloaded, and the listener calls showVideo once the player
                    // reports STATE_READY.
                    if (video.thumbnailUrl.isEmpty() && autoPlayEnabled) {
                        imageView.showVideo(videoView)
                    } else {
                        imageView.hide()
                        videoView.show()
                        loadThumbnail(this, content)
                    }
                    // A new player is created on every call; the previous one is stopped before
                    // its reference is replaced.
                    videoPlayer?.stop()
                    videoPlayer = VideoPlayer(context, videoOkHttpClient).also { videoPlayer ->
                        videoPlayer.prepare(
                            videoView,
                            url = video.url, source = video.source, video.looping, false,
                            legacyListener = object : Player.Listener {
                                override fun onPlaybackStateChanged(playbackState: Int) {
                                    if (playbackState == Player.STATE_READY) {
                                        viewBinding.imageView.showVideo(viewBinding.videoView)
                                    }
                                    // On playback end the views fall back to the thumbnail and
                                    // source.failed is set, so the next setContent with this item
                                    // takes the no-player branch instead of building another
                                    // player.
                                    if (playbackState == Player.STATE_ENDED) {
                                        viewBinding.imageView.hide()
                                        viewBinding.videoView.show()
                                        loadThumbnail(viewBinding, content)
                                        video.source.failed = true
                                    }
                                }

                                override fun onPlayerError(error: PlaybackException) {
                                    // Errors caused by VideoAutoPlayException leave the views as
                                    // they are. Any other error falls back to the thumbnail but
                                    // does not mark the source failed, so a later bind tries the
                                    // video again.
                                    if (error.cause is VideoAutoPlayException) return
                                    viewBinding.imageView.hide()
                                    viewBinding.videoView.show()
                                    loadThumbnail(viewBinding, content)
                                }
                            },
                            autoPlay = true
                        )
                        TraceLogger.log("create VideoPlayer")
                    }
                }
            }
        }

        viewBinding.container.also {
            // Each branch inflates with attachToRoot set to true and adds a new child, so clearing
            // first keeps repeated setContent calls from stacking overlays.
            it.removeAllViews()
            when (content.variantType) {
                CmsContentVariantType.DEFAULT -> {
                    val text = content.textItems
                    DataBindingUtil.inflate<DefaultMediaBannerBinding>(
                        LayoutInflater.from(it.context),
                        R.layout.layout_plp_media_banner_er_default,
                        it,
                        true
                    ).apply {
                        data = content
                        // Title and subtitle are reset to empty strings before the text items are
                        // read. The first text item supplies title and body, and the second
                        // supplies subtitle and caption, so a banner with one text item keeps an
                        // empty subtitle.
                        title = ""
                        subtitle = ""
                        height = dynamicNavigationBarHeight

                        text?.getOrNull(0)?.let { description ->
                            title = description.title
                            body = description.subtitle
                        }
                        text?.getOrNull(1)?.let { description ->
                            subtitle = description.title
                            caption = description.subtitle
                        }
                    }
                }
                CmsContentVariantType.WITH_PRICE, CmsContentVariantType.WITH_DUAL_PRICE_ORIGINAL -> {
                    val text = content.textItems
                    DataBindingUtil.inflate<WithPriceMediaBannerBinding>(
                        LayoutInflater.from(it.context),
                        R.layout.layout_plp_media_banner_er_with_price,
                        it,
                        true
                    ).apply {
                        data = content
                        title = ""
                        subtitle = ""

                        val price = content.price
                        priceUrl = toPriceUrl(price)
                        height = dynamicNavigationBarHeight
                        // Both price variants share this layout. The price and original price go
                        // to the price view, and only RIGHT alignment calls applyConstraints.
                        priceView.bindPriceText(price, content.originalPrice)
                        if (content.priceAlignment == PriceAlignment.RIGHT) {
                            priceView.applyConstraints()
                        }

                        text?.getOrNull(0)?.let { description ->
                            title = description.title
                            body = description.subtitle
                        }
                        text?.getOrNull(1)?.let { description ->
                            subtitle = description.title
                            caption = description.subtitle
                        }
                    }
                }
                // The subcategory overlay receives only the data and the navigation bar height.
                // Any variant not listed leaves the container empty after removeAllViews.
                CmsContentVariantType.SUB_CATEGORY -> {
                    DataBindingUtil.inflate<SubcategoryMediaBannerBinding>(
                        LayoutInflater.from(it.context),
                        R.layout.layout_plp_media_banner_er_subcategory,
                        it,
                        true
                    ).apply {
                        data = content
                        height = dynamicNavigationBarHeight
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    companion object {
        /**
         * Picks the URL from the first item: an ImageContent's url or a VideoItem's thumbnailUrl,
         * and an empty string for other types or an empty list. It runs at the start of setContent
         * and again on each video fallback, each time reading the content's current first item
         * into imageView.
         */
        private fun loadThumbnail(binding: MediaBannerBinding, content: BannerContent) {
            val contentItem = content.items.orEmpty().firstOrNull()
            val thumbnailUrl = when (contentItem) {
                is ImageContent -> contentItem.url
                is VideoItem -> contentItem.thumbnailUrl
                else -> ""
            }

            // The request options and request builder are created anew on each call, and the two
            // drawable resources are passed before the target image view.
            val requestOptions = (e_2().e(l_2.a) as e_2).z(false) as e_2
            val requests = glideWith(binding.root.context)
            requests.v(requestOptions)
            requests.r(thumbnailUrl)
                .h(R.drawable.ic_noimage)
                .t(R.drawable.placeholder_grey_rectangle)
                .I(binding.imageView)
        }
    }
}

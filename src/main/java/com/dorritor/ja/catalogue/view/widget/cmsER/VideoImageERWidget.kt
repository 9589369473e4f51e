/*
 * Shows a card's media as either a still image or a video. For video it always loads a still into
 * the placeholder. It then keeps that still in front when the URL is empty, the source is live or
 * auto-play is off. Otherwise it shows the video view and starts looping playback, whose listener
 * swaps the still back in. The image view, video view and placeholder visibilities are all set on
 * each bind, so the order of the calls below decides what ends up visible.
 */
package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import businessmodel.ContentItem
import businessmodel.ImageContent
import businessmodel.VideoItem
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorritor.au.catalogue.R
import databinding.VideoImageERWidgetBinding
import ext.crossFade
import ext.gone
import ext.invisible
import ext.visible
import image.ImageLoader
import okhttp3.OkHttpClient
import video.VideoPlayer
import video.VideoPlayerSettings

class VideoImageERWidget constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * This is read once when the view is created, so a later change to the auto-play setting does
     * not affect this instance.
     */
    private val playbackEnabled: Boolean = VideoPlayerSettings.isAutoPlayEnabled()

    private val binding by lazy {
        VideoImageERWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showVideo(item: VideoItem) {
        binding.videoPlaceholder.visible()
        // INVISIBLE rather than GONE keeps the video view's space in the layout while the still is
        // shown.
        binding.videoView.invisible()
        loadImage(item)
    }

    fun loadImage(item: VideoItem) {
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.a)
            .skipMemoryCache(false)
        val requestManager = ImageLoader.with(binding.root.context)
        requestManager.applyOptions(requestOptions)
        // A failed load shows ic_noimage, and the grey rectangle shows while loading.
        requestManager.load(item.url)
            .error(R.drawable.ic_noimage)
            .placeholder(R.drawable.placeholder_grey_rectangle)
            .into(binding.videoPlaceholder)
    }

    fun bindMedia(
        contentItem: ContentItem?,
        videoOkHttpClient: OkHttpClient
    ) {
        contentItem ?: return

        // ContentItem types other than ImageContent and VideoItem match no branch and change
        // nothing.
        when (contentItem) {
            is ImageContent -> {
                binding.bindImage(contentItem)
                binding.videoView.gone()
                binding.imageView.visible()
            }

            is VideoItem -> {
                binding.bindVideo(contentItem)
                binding.imageView.gone()
                binding.videoView.visible()
                // The still is loaded before the branch so it is ready either way; on the
                // non-playback path, showVideo loads it a second time.
                loadImage(contentItem)
                if (contentItem.url.isEmpty() || contentItem.source.isLive) {
                    binding.videoPlaceholder.visible()
                    binding.videoView.gone()
                } else {

                    if (contentItem.url.isNotEmpty() && playbackEnabled ) {
                        binding.videoPlaceholder.gone()
                        binding.videoView.visible()
                        resetViews()
                    } else {
                        showVideo(contentItem)
                    }
                    // Playback starts only when auto-play is on; the listener swaps back to the
                    // still when it fires.
                    if (playbackEnabled) {
                        VideoPlayer(context, videoOkHttpClient).play(
                            binding.videoView,
                            contentItem.url,
                            contentItem.source,
                            contentItem.autoPlay,
                            true,
                            playbackListener = { showVideo(contentItem) },
                            loop = true
                        )
                    }
                }
            }
        }
    }

    fun resetViews() {
        crossFade(binding.videoPlaceholder, binding.videoView)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

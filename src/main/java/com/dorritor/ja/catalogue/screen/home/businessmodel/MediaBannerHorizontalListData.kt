/*
 * Represents a horizontal carousel of media banners, with string-keyed destinations, an autoplay
 * flag, and the adapter and target View that display it.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView.Adapter

/**
 * isAttachedToWindow is a val copied at construction and never updates afterward; the generated
 * equals and hashCode include the adapter and target references.
 */
internal data class MediaBannerHorizontalListData(
    val listItems: List<MediaBannerData>?,
    val destinations: Map<String, Destination?>?,
    val autoPlay: Boolean?,
    val adapter: Adapter<*>,
    val target: View,
    val isAttachedToWindow: Boolean
) : MediaBannerHorizontalData()

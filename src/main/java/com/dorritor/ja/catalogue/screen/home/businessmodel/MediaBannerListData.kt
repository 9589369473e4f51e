/*
 * Represents a whole media banner section: a nullable list whose entries may also be null, an
 * optional floating ticker, and the adapter that renders them.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter

internal data class MediaBannerListData(
    val horizontalList: List<MediaBannerHorizontalData?>?,
    val floatingTicker: MediaBannerFloatingTicker? = null,
    val adapter: Adapter<RecyclerView.ViewHolder>
): HomeData()

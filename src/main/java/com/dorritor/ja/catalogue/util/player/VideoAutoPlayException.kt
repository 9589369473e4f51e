/*
 * Passes its DataSpec and type straight to HttpDataSourceException, whose subtype places it in the
 * retry policy's HTTP branch.
 */
package com.dorritor.ja.catalogue.util.player

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource

class VideoAutoPlayException(dataSpec: DataSpec, type: Int) :
    HttpDataSource.HttpDataSourceException(dataSpec, type)

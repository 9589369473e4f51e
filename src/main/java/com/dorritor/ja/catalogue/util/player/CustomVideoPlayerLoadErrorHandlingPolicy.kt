/*
 * Overrides the retry delay for HTTP load errors with a doubling base plus random jitter. All
 * other errors keep the delay that DefaultLoadErrorHandlingPolicy computes.
 */
package com.dorritor.ja.catalogue.util.player

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import kotlin.math.min
import kotlin.random.Random
import kotlin.random.nextInt

@OptIn(UnstableApi::class)
class CustomVideoPlayerLoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {
    companion object {
        private const val BASE_LINEAR_RETRY_DELAY_MS: Int = 500
        private const val MAX_RANDOM_RETRY_DELAY_MS: Int = 500
        /**
         * Caps the shift exponent, so the base delay never exceeds 500 shl 2, which is 2000 ms.
         */
        private const val MAX_RETRY_DELAY_MULTIPLIER: Int = 2
    }

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception
        if (exception is HttpDataSource.HttpDataSourceException) {
            // The base doubles with each error up to the cap: errorCount 1 gives 500, 2 gives
            // 1000, and 3 or more gives 2000 ms.
            val baseLinearMs =
                BASE_LINEAR_RETRY_DELAY_MS * (1 shl min(
                    loadErrorInfo.errorCount - 1,
                    MAX_RETRY_DELAY_MULTIPLIER
                ))
            val randomMs =
                Random.Default.nextInt(0..MAX_RANDOM_RETRY_DELAY_MS)
            return (baseLinearMs + randomMs).toLong()
        } else {
            // Non-HTTP exceptions fall through to the parent policy unchanged.
            return super.getRetryDelayMsFor(loadErrorInfo)
        }
    }
}

/*
 * Forwards one frame record to jankStats.a for each frame whose start time is new. The start is
 * the later of impl.c and impl.j. Frames starting before impl.i (set at attach) or at impl.h, the
 * last start reported, are dropped.
 */
package androidx.metrics.performance

import android.view.FrameMetrics
import android.view.Window

class FrameMetricsListener(val impl: JankStatsApi24Impl,
                           val jankStats: JankStats) : Window.OnFrameMetricsAvailableListener {

    override fun onFrameMetricsAvailable(window: Window?, frameMetrics: FrameMetrics?, dropCount: Int) {
        val startNanos: Long = Math.max(impl.c(frameMetrics!!), impl.j)
        if (startNanos >= impl.i && startNanos != impl.h) {
            // The duration from impl.a is multiplied by jankStats.d and then truncated, so
            // 16,000,000 ns times 2.0 gives 32,000,000.
            val durationNanos = (impl.a(frameMetrics) * jankStats.d).toLong()
            val frameData = impl.b(startNanos, durationNanos, frameMetrics)
            jankStats.a.a(frameData)
            impl.h = startNanos
        }
    }
}

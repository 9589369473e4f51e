/*
 * Attaches or detaches a JankStatsApi24Impl's frame-metrics listener on its window, depending on
 * the attach flag. All listeners for one window share a single DelegatingFrameMetricsListener,
 * stored as a tag on the decor view. The first attach registers that delegator with the window on
 * a handler thread, which is created once for all windows. Detaching removes the listener and
 * unregisters the delegator once its list is empty.
 */
package androidx.metrics.performance

import android.os.Handler
import android.os.HandlerThread
import android.view.Window

import com.dorritor.au.catalogue.R

class AttachRunnable(val attach: Boolean, val impl: JankStatsApi24Impl) : Runnable {

    override fun run() {
        if (attach) {
            // Attaching is skipped while impl.i is nonzero. impl.i is set to the current nanoTime
            // after attaching and reset to 0 on detach, so a repeated attach does not add the
            // listener twice.
            if (impl.i == 0L) {
                val window = impl.g
                val listener = impl.l
                var delegator = window.decorView.getTag(R.id.metricsDelegator) as DelegatingFrameMetricsListener?
                if (delegator == null) {
                    delegator = DelegatingFrameMetricsListener(arrayListOf<Window.OnFrameMetricsAvailableListener>(listener))
                    // The shared handler thread is created lazily on first attach.
                    if (DelegatingFrameMetricsListener.b == null) {
                        val thread = HandlerThread("FrameMetricsAggregator")
                        thread.start()
                        DelegatingFrameMetricsListener.b = Handler(thread.looper)
                    }
                    window.decorView.setTag(R.id.metricsDelegator, delegator)
                    window.addOnFrameMetricsAvailableListener(delegator, DelegatingFrameMetricsListener.b)
                } else {
                    synchronized(delegator) {
                        delegator.a.add(listener)
                    }
                }
                impl.i = System.nanoTime()
            }
        } else {
            val window = impl.g
            val listener = impl.l
            val oldListener = window.decorView.getTag(R.id.metricsDelegator) as DelegatingFrameMetricsListener?
            oldListener?.let {
                synchronized(it) {
                    it.a.remove(listener)
                }
                // Only when the last listener is gone are the window registration and the tag
                // cleared, so a later attach starts a new delegator.
                if (it.a.isEmpty()) {
                    window.removeOnFrameMetricsAvailableListener(it)
                    window.decorView.setTag(R.id.metricsDelegator, null)
                }
            }
            impl.i = 0L
        }
    }
}

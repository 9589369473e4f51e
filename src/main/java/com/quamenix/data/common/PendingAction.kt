/*
 * Rx Action that runs one deferred task chosen by kind: calling a lambda, clearing query history,
 * deleting order history, or clearing cookies. The target is cast to the type its kind expects, so
 * a mismatched pair fails with ClassCastException when run, not when built.
 */
package com.quamenix.data.common

import com.quamenix.data.cookie.CookieDataManagerImpl
import com.quamenix.data.history.QueryHistoryDataManagerImpl
import com.quamenix.data.order.OrderStatusDataManagerImpl
import io.reactivex.rxjava3.functions.Action

internal class PendingAction(
    private val target: Any,
    private val kind: Int
) : Action {

    /**
     * Lets a lambda be passed alone, paired with KIND_CALLBACK.
     */
    constructor(callback: () -> Unit) : this(callback, PendingAction.KIND_CALLBACK)


    override fun run() {
        when (kind) {
            KIND_CALLBACK -> (target as () -> Unit).invoke()
            KIND_QUERY_HISTORY -> (target as QueryHistoryDataManagerImpl<*>).local.clearAll()
            KIND_ORDER_HISTORY -> (target as OrderStatusDataManagerImpl<*>).local.deleteAll()
            // any other kind clears the cookies
            else -> (target as CookieDataManagerImpl).run {
                // KIND_CLEAR_COOKIES has no branch of its own and is handled here.
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            }
        }
    }

    companion object {
        const val KIND_CALLBACK = 0
        const val KIND_QUERY_HISTORY = 1
        const val KIND_ORDER_HISTORY = 2
        const val KIND_CLEAR_COOKIES = 3
    }
}

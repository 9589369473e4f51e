/*
 * An RxJava Action that runs one of three deferred jobs, chosen by taskType when run is called.
 * Its three untyped fields are cast to whatever the chosen branch expects, so a value of the wrong
 * type fails with ClassCastException only when run executes. The keyword branch builds a
 * SearchHistory and hands it to the manager's local store. The cookie branches write through
 * cookieManager and then flush once.
 */
package com.quamenix.data.history

import com.quamenix.data.cookie.CookieDataManagerImpl
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import io.reactivex.rxjava3.functions.Action

// taskType 0 stores a keyword search, 1 sets every cookie on every non-empty url, any other value sets a single cookie
class HistoryTaskAction(
    val runnable: Any?,
    val action: Any?,
    val arg: Any?,
    val taskType: Int
) : Action {

    override fun run() {
        when (taskType) {
            0 -> {
                (runnable as QueryHistoryDataManagerImpl<*>).apply {
                    // Id 0 lets ObjectBox assign a fresh id on put. The timestamp records when run
                    // executes, not when the action was built.
                    SearchHistory(
                        0,
                        type = SearchType.KEYWORD,
                        keyword = action as String,
                        timestamp = System.currentTimeMillis(),
                        region = arg as String?
                    ).also { local.putSearch(it) }
                }
            }

            1 -> {
                (runnable as List<String>).let { cookies ->
                    (action as CookieDataManagerImpl).apply {
                        (arg as List<String>).let { domains ->
                            for (cookie in cookies) {
                                // Empty entries are skipped: with 2 cookies and domains ["a", ""],
                                // setCookie runs twice, both times for "a".
                                for (domain in domains.filter { domain -> domain.isNotEmpty() }) {
                                    cookieManager.setCookie(domain, cookie)
                                }
                            }
                        }
                        // A single flush follows all writes, and it still runs when either list is
                        // empty.
                        cookieManager.flush()
                    }
                }
            }

            else -> {
                (runnable as CookieDataManagerImpl).apply {
                    (action as String).let { url ->
                        (arg as String).let { rawCookie ->
                            cookieManager.setCookie(url, rawCookie)
                        }
                    }
                    // The flush is unconditional, just as in the multi-cookie branch.
                    cookieManager.flush()
                }
            }
        }
    }
}

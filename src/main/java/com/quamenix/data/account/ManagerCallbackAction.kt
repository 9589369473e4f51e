/*
 * Runs one reset on an account manager, chosen by caseId: 0 empties the basket id, 1 empties the
 * basket ETag, and any other value publishes the unlinked state Pair(false, null).
 */
package com.quamenix.data.account

import io.reactivex.rxjava3.functions.Action

class ManagerCallbackAction<L : Any>(private val manager: AccountDataManagerV2Impl<*, L>, private val caseId: Int) :
    Action {
    @Throws(Exception::class)
    override fun run() {
        when (caseId) {
            0 -> manager.accountPreferences.putBasketId("")
            1 -> manager.accountPreferences.putBasketETag("")
            else ->
                manager.linkageSubject.onNext(manager.accountSettingsMapper.transform(Pair(false, null)))
        }
    }
}

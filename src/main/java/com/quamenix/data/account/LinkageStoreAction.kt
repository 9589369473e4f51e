package com.quamenix.data.account

import android.util.Log

import com.quamenix.data.account.entity.AccountLinkageResult

import io.reactivex.rxjava3.functions.Action

/**
 * The merge into linkageLocal happens when the action runs, not when it is constructed.
 */
class LinkageStoreAction(private val keepLocalUid: Boolean,
                         linkageLocal: LinkageLocal,
                         private val linked: Boolean,
                         result: AccountLinkageResult?) : Action {
    private val linkageLocal: LinkageLocal
    private val remoteResult: AccountLinkageResult?
    @Throws(Exception::class)
    override fun run() {
        val self = linkageLocal
        val keepLocalUid = keepLocalUid
        Log.d("LinkageLocal", "pre likage data : " + keepLocalUid + " : " + self.linkage)
        self.linked = linked
        if (keepLocalUid) {
            // The remote fields are kept but the uid comes from the local copy; a null remote
            // result clears the stored linkage.
            val linkage = remoteResult?.copy(uid = self.linkage?.uid)
            self.linkage = linkage
        } else {
            // The remote side supplies sub, email, uid and the timestamps (0 when absent), while
            // ecMemberId, deviceId and payStatus are carried over from the local copy.
            self.linkage = AccountLinkageResult(
                remoteResult?.sub,
                remoteResult?.accountEmail,
                remoteResult?.createTimestamp ?: 0L,
                remoteResult?.updateTimestamp ?: 0L,
                remoteResult?.uid,
                self.linkage?.ecMemberId,
                self.linkage?.deviceId,
                self.linkage?.payStatus)
        }
        Log.d("LinkageLocal", "likage data : " + keepLocalUid + " : " + self.linkage)
    }

    init {
        this.linkageLocal = linkageLocal
        remoteResult = result
    }
}

/*
 * Writes a remote linkage result into the shared LinkageLocal when run. It first sets linked, then
 * merges the remote fields with values already held locally.
 */
package com.quamenix.data.account

import android.util.Log

import com.quamenix.data.account.entity.AccountLinkageResult

import io.reactivex.rxjava3.functions.Action

class LinkageStoreAction(private val keepLocalUid: Boolean,
                         linkageLocal: LinkageLocal,
                         private val linked: Boolean,
                         result: AccountLinkageResult?) : Action {
    private val linkageLocal: LinkageLocal
    private val remoteResult: AccountLinkageResult?
    @Throws(Exception::class)
    override fun run() {
        Log.d("LinkageLocal", "pre likage data : " + keepLocalUid + " : " + linkageLocal.linkage)
        linkageLocal.linked = linked
        // When keepLocalUid is set, the remote result is copied with the local uid, and a null
        // remote result makes the stored linkage null. Otherwise a new result takes the remote
        // account fields, uses 0 for missing timestamps, and keeps the local ecMemberId, deviceId
        // and payStatus.
        if (keepLocalUid) {
            linkageLocal.linkage = remoteResult?.copy(uid = linkageLocal.linkage?.uid)
        } else {
            linkageLocal.linkage = AccountLinkageResult(
                remoteResult?.sub,
                remoteResult?.accountEmail,
                remoteResult?.createTimestamp ?: 0L,
                remoteResult?.updateTimestamp ?: 0L,
                remoteResult?.uid,
                linkageLocal.linkage?.ecMemberId,
                linkageLocal.linkage?.deviceId,
                linkageLocal.linkage?.payStatus)
        }
        Log.d("LinkageLocal", "likage data : " + keepLocalUid + " : " + linkageLocal.linkage)
    }

    init {
        this.linkageLocal = linkageLocal
        remoteResult = result
    }
}

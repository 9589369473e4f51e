/*
 * Sign-in callback that, on e1, passes a non-null account to the object from zbn.a(null) while
 * holding that object's lock, then completes the held pending result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class zbf extends zba {
    public final zbg a;

    public zbf(zbg signInPendingResult) {
        this.a = signInPendingResult;
    }

    @Override
    public final void e1(GoogleSignInAccount signInAccount, Status status) {
        BasePendingResult pendingResult = this.a;
        if (signInAccount != null) {
            zbn signInCache = zbn.a(null);
            synchronized (signInCache) {
                signInCache.a.d(signInAccount, null);
            }
        }
        // This also runs for a null account, so the result then carries only the status.
        pendingResult.setResult(new GoogleSignInResult(signInAccount, status));
    }
}

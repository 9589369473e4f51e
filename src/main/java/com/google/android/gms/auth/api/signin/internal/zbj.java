/*
 * Sign-in callback that completes its held zbk result with the Status delivered to a1.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class zbj extends zba {
    public final zbk a;

    public zbj(zbk pendingResult) {
        this.a = pendingResult;
    }

    @Override
    public final void a1(Status status) {
        this.a.setResult(status);
    }
}

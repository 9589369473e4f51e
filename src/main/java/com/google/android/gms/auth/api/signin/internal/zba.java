/*
 * Base for sign-in callback stubs in which each of the three callbacks throws
 * UnsupportedOperationException, so a subclass overrides only the callback it expects to receive.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class zba extends zbq {

    /**
     * Default constructor.
     */
    public zba() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public void e1(GoogleSignInAccount account, Status status) {
        // A callback that a subclass does not override fails here when it arrives.
        throw new UnsupportedOperationException();
    }

    @Override
    public void zbc(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void a1(Status status) {
        throw new UnsupportedOperationException();
    }
}

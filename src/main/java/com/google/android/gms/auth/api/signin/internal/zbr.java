/*
 * Sign-in callback contract with three methods, each of which receives a Status; e1 also receives
 * a GoogleSignInAccount.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface zbr extends IInterface {
    void a1(Status status);

    void e1(GoogleSignInAccount googleSignInAccount, Status status);

    void zbc(Status status);
}

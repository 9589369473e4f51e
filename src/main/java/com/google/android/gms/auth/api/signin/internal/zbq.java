/*
 * Decodes incoming transactions for the three zbr callbacks. Code 101 reads a GoogleSignInAccount
 * and then a Status and calls e1. Code 102 reads a Status for zbc, and code 103 reads a Status for
 * a1. Handled codes write a no-exception reply and return true; any other code returns false and
 * leaves reply untouched.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class zbq extends com.google.android.gms.internal.auth_api.zbb implements zbr {
    @Override
    public final boolean zba(int method, Parcel parcel, Parcel reply, int flags) {
        if (method == 101) {
            // Values are read in the order the sender wrote them, account before status; swapping
            // the reads would misparse the parcel.
            GoogleSignInAccount signInAccount = (GoogleSignInAccount) com.google.android.gms.internal.auth_api.zbc.zba(parcel, GoogleSignInAccount.CREATOR);
            Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
            com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
            e1(signInAccount, status);
        } else if (method == 102) {
            Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
            com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
            zbc(status);
        } else if (method != 103) {
            return false;
        } else {
            Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
            com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
            a1(status);
        }
        reply.writeNoException();
        return true;
    }

    public zbq(String descriptor) {
        super(descriptor);
    }
}

/*
 * Base for calls on the Auth.b API; the untyped setResult casts its argument to Result and hands
 * it to the typed overload, throwing ClassCastException for anything else.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

abstract class zbl extends BaseImplementation.ApiMethodImpl {
    public zbl(GoogleApiClient googleApiClient) {
        super(Auth.b, googleApiClient);
    }

    @Override
    public final void setResult(Object obj) {
        setResult((Result) obj);
    }
}

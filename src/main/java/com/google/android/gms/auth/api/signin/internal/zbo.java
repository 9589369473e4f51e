/*
 * Handles two incoming calls on an object that must be a zbt, since both branches cast this to it.
 * Call 1 builds a GoogleSignInClient from stored or default options, then revokes access or signs
 * out. When client.c() is 3 it works without the API client; otherwise it runs zbk or zbi through
 * GoogleApiClient.b. In every case the pending result goes to PendingResultUtil.a. Call 2 calls b
 * on the object zbn.a returns for the service's context. Unknown codes return false, and nothing
 * is ever written to reply.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;

public abstract class zbo extends com.google.android.gms.internal.auth_api.zbb implements zbp {
    // Call 1 revokes access when an account is stored and signs out otherwise.
    @Override
    public final boolean zba(int method, Parcel data, Parcel reply, int flags) {
        if (method == 1) {
            zbt revocationService = (zbt) this;
            revocationService.s();
            // The stored account decides the branch below; when there is none, the default
            // GoogleSignInOptions.t is used.
            Storage storage = Storage.a(revocationService.a);
            GoogleSignInAccount lastSignedInAccount = storage.b();
            GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.t;
            GoogleSignInOptions signInOptions = lastSignedInAccount != null ? storage.c() : googleSignInOptions;
            Preconditions.j(signInOptions);
            Api api = Auth.b;
            GoogleApi.Settings.Builder builder = new GoogleApi.Settings.Builder();
            // Errors from calls made through this client are mapped by an ApiExceptionMapper.
            builder.a = new ApiExceptionMapper();
            GoogleSignInClient client = new GoogleSignInClient(revocationService.a, null, api, signInOptions, builder.a());
            if (lastSignedInAccount != null) {
                GoogleApiClient googleApiClient = client.asGoogleApiClient();
                Context context = client.getApplicationContext();
                boolean revokeDirectly = client.c() == 3;
                zbm.a.a("Revoking access");
                // Reads the stored "refreshToken" entry, which zbb receives when it is present.
                String email = Storage.a(context).e("refreshToken");
                zbm.a(context);
                PendingResult pendingResult;
                if (revokeDirectly) {
                    if (email == null) {
                        Logger logger = zbb.c;
                        // With no stored value, the result is already complete with status code 4
                        // and no thread is started.
                        pendingResult = PendingResults.a(new Status(4, null, null, null));
                    } else {
                        zbb revokeAccessTask = new zbb(email);
                        // zbb runs on its own thread, and its field b becomes the pending result.
                        new Thread(revokeAccessTask).start();
                        pendingResult = revokeAccessTask.b;
                    }
                } else {
                    pendingResult = googleApiClient.b(new zbk(googleApiClient));
                }
                PendingResultUtil.a((BasePendingResult) pendingResult);
            } else {
                GoogleApiClient googleApiClient = client.asGoogleApiClient();
                Context context = client.getApplicationContext();
                boolean signOutLocally = client.c() == 3;
                zbm.a.a("Signing out");
                zbm.a(context);
                BasePendingResult signOutResult;
                if (signOutLocally) {
                    Status status = Status.e;
                    signOutResult = new StatusPendingResult(googleApiClient);
                    // Local sign-out completes at once with Status.e, without any call through the
                    // API client.
                    signOutResult.setResult(status);
                } else {
                    signOutResult = googleApiClient.b(new zbi(googleApiClient));
                }
                PendingResultUtil.a(signOutResult);
            }
        } else if (method != 2) {
            // Returning false leaves unknown codes to the caller.
            return false;
        } else {
            zbt revocationService = (zbt) this;
            revocationService.s();
            zbn.a(revocationService.a).b();
        }
        return true;
    }

    public zbo(String descriptor) {
        super(descriptor);
    }
}

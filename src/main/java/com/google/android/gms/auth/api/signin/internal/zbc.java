/*
 * Asks every client in a set to begin signing in, then blocks the background load until each
 * client that started reports back or five seconds pass. Clients report through onComplete, which
 * releases one permit on the semaphore that i() waits on.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class zbc extends AsyncTaskLoader implements SignInConnectionListener {
    public final Semaphore k = new Semaphore(0);
    public final Set<GoogleApiClient> l;

    public zbc(Context context, Set<GoogleApiClient> clientSet) {
        super(context);
        this.l = clientSet;
    }

    @Override
    public final void e() {
        // Drops permits left over from an earlier round before calling k(), so stale completions
        // cannot satisfy the next wait.
        this.k.drainPermits();
        k();
    }

    @Override
    public final void onComplete() {
        this.k.release();
    }

    @Override
    public final Object i() {
        Iterator<GoogleApiClient> iterator = this.l.iterator();
        int numConnecting = 0;
        while (iterator.hasNext()) {
            // Each client that starts signing in counts and calls onComplete when done, so the
            // wait needs one permit each.
            if (iterator.next().maybeSignIn(this)) {
                numConnecting++;
            }
        }
        // Waits at most five seconds for a permit from each counted client.
        try {
            // With three clients of which two return true, this waits for two permits; with none,
            // it returns at once.
            this.k.tryAcquire(numConnecting, 5, TimeUnit.SECONDS);
            return null;
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Catching the exception cleared the interrupt flag, so it is set again for code up
            // the stack.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}

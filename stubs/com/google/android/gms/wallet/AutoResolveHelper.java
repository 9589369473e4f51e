// Stand-in for Google Pay's AutoResolveHelper (play-services-wallet is not served here): only what GooglePayActivity
// calls. No Google Pay sheet runs here, so no result intent carries a status.
package com.google.android.gms.wallet;

import android.content.Intent;
import com.google.android.gms.common.api.Status;

public final class AutoResolveHelper {
    private AutoResolveHelper() {
    }

    public static Status getStatusFromIntent(Intent data) {
        // Ignores data; the library reads the status the intent carries.
        return null;
    }
}

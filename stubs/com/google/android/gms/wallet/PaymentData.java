// Stand-in for Google Pay's PaymentData (play-services-wallet is not served here): a payment result in its JSON form.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    // No Google Pay sheet runs here, so no result intent carries payment data.
    public static PaymentData getFromIntent(Intent data) {
        // Ignores data; the library reads the payment data it carries.
        return null;
    }

    public String toJson() {
        return json;
    }
}

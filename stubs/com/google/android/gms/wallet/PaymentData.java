// Stand-in for Google Pay's PaymentData (play-services-wallet is not served here): a payment result in its JSON form.
package com.google.android.gms.wallet;

public final class PaymentData {
    private final String json;

    /**
     * Unlike the real class, with no fromJson, none is built.
     */
    private PaymentData(String json) {
        this.json = json;
    }

    public String toJson() {
        return json;
    }
}

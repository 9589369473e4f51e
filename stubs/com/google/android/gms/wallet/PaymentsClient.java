// Stand-in for Google Pay's PaymentsClient (play-services-wallet is not served here): no Google Pay sheet can be
// shown, so every payment request ends unpaid, as a cancelled request does.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        // The request is never read.
        return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }
}

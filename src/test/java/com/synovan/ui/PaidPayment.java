package com.synovan.ui;

import android.os.Handler;
import android.os.Looper;

import external.vendor.android.payments.sdk.api.manager.PaymentManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test code only: the payment SDK stand-in answers unpaid; with this shadow a test has the card
 * payment answered as paid (captured), as the gateway would after a successful card entry.
 */
@Implements(PaymentManager.class)
public class PaidPayment {

    @Implementation
    protected void launchCardPayment(String paymentUrl, String authorizationUrl, PaymentManager.PaymentListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentResult(PaymentManager.STATUS_PAID));
    }
}

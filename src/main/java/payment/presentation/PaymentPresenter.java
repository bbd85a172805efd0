/*
 * Constructs a presenter from a PaymentManager and a StringResources string lookup.
 */
package payment.presentation;

import external.vendor.android.payments.sdk.api.manager.PaymentManager;

import payment.model.resources.StringResources;

public final class PaymentPresenter {

    public PaymentPresenter(PaymentManager paymentManager, StringResources stringResources) {
    }
}

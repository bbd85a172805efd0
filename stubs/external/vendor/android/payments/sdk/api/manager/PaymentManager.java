// Stand-in for the card-payment SDK's PaymentManager (external.vendor.android.payments.sdk): the
// real billing service can't be had. This one takes no card and charges nothing: every payment it
// is asked for is answered as not paid.
package external.vendor.android.payments.sdk.api.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the payment of an order that the back end has placed with the payment gateway, and reports
 * the outcome to a listener on the main thread.
 */
public class PaymentManager {

    /**
     * The order was paid (the amount captured).
     */
    public static final String STATUS_PAID = "CAPTURED";
    /**
     * The order was not paid.
     */
    public static final String STATUS_UNPAID = "FAILED";

    /**
     * Receives the outcome of one payment.
     */
    public interface PaymentListener {
        void onPaymentResult(String status);
    }

    private final Activity activity;

    public PaymentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the card payment of an order.
     *
     * @param paymentUrl       the gateway's payment link of the order
     * @param authorizationUrl the gateway's authorization link of the order
     * @param listener         gets the status, always STATUS_UNPAID here
     */
    public void launchCardPayment(String paymentUrl, String authorizationUrl, PaymentListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing()) {
                listener.onPaymentResult(STATUS_UNPAID);
            }
        });
    }
}

package com.synovan.buynow.view.checkout.payment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingActivity;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.WebViewBinding;
import com.synovan.purchase.checkout.viewmodel.PaymentViewModel;
import com.synovan.session.SessionStore;

import datamanager.model.buynow.checkout.payment.OrderPlaceData;
import datamanager.model.buynow.checkout.payment.PaymentData;
import datamanager.model.buynow.checkout.payment.ResPayment;

import external.vendor.android.payments.sdk.api.manager.PaymentManager;

import payment.model.resources.ContextStringResources;
import payment.presentation.PaymentPresenter;

/**
 * Pays the cart. Started by the review screen under request 1010 (with the "selected_address"
 * extra), it places the order, runs the card payment through the payment SDK and reports the
 * order's status to the back end. The result carries the order as "payment_data": RESULT_OK when
 * it was paid, RESULT_CANCELED when it was not. RESULT_CANCELED without data means no order could
 * be placed, and the review screen restarts checkout.
 */
public class PaymentActivity extends BaseBindingActivity<WebViewBinding> {

    private PaymentViewModel viewModel;
    private PaymentManager paymentManager;
    private PaymentPresenter paymentPresenter;
    /**
     * The status the payment SDK answered with; it decides the result code.
     */
    private String paymentStatus;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment;
    }

    @Override
    protected void initViews() {
        paymentManager = new PaymentManager(this);
        paymentPresenter = new PaymentPresenter(paymentManager, new ContextStringResources(this));
        viewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        observeViewModel();
        // Places the order; START_PAYMENT follows with the gateway's order.
        viewModel.initialize();
    }

    private void observeViewModel() {
        viewModel.getLoadingState().observe(this, loading -> {
            if (loading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });
        viewModel.getCartEvents().observe(this, cartEvent -> {
            switch (cartEvent.getType()) {
                case START_PAYMENT:
                    if (cartEvent.getData() instanceof PaymentData) {
                        startPayment(((PaymentData) cartEvent.getData()).getOrderPlaceData());
                    }
                    break;
                case NI_ORDER_STATUS_UPDATE:
                    finishWithPayment((ResPayment) cartEvent.getData());
                    break;
                case NI_ORDER_ERROR:
                    // The data is the string id of the error; the stored cart is already dropped.
                    alertThenFinishUnpaid(getString((int) cartEvent.getData()));
                    break;
                default:
                    break;
            }
        });
        // Errors that the view model leaves to the generic handling end the payment as well.
        viewModel.getEvents().observe(this, event -> {
            switch (event.getType()) {
                case TOAST_WITH_ID:
                    Toast.makeText(this, getString((int) event.getContent()), Toast.LENGTH_SHORT).show();
                    finishUnpaid();
                    break;
                case SHOW_ALERT:
                    String message = event.getContent() instanceof Integer ? getString((int) event.getContent()) : String.valueOf(event.getContent());
                    alertThenFinishUnpaid(message);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Shows the message; its OK ends the payment unpaid.
     */
    private void alertThenFinishUnpaid(String message) {
        showConfirmDialog(null, message, getString(R.string.ok), null, new ConfirmListener() {
            @Override
            public void onPositive() {
                finishUnpaid();
            }

            @Override
            public void onNegative() {
            }
        });
    }

    /**
     * Runs the card payment of the placed order, then reports the SDK's status for the order's
     * reference to the back end.
     */
    private void startPayment(OrderPlaceData order) {
        String paymentUrl = null;
        String authorizationUrl = null;
        if (order.getLinks() != null) {
            if (order.getLinks().getPayment() != null) {
                paymentUrl = order.getLinks().getPayment().getHref();
            }
            if (order.getLinks().getPaymentAuthorization() != null) {
                authorizationUrl = order.getLinks().getPaymentAuthorization().getHref();
            }
        }
        paymentManager.launchCardPayment(paymentUrl, authorizationUrl, status -> {
            paymentStatus = status;
            viewModel.updateOrderStatus(order.getOrderRefId(), SessionStore.getSession().getToken(), status);
        });
    }

    private void finishWithPayment(ResPayment resPayment) {
        dismissLoading();
        boolean paid = PaymentManager.STATUS_PAID.equals(paymentStatus);
        if (resPayment == null) {
            resPayment = new ResPayment();
        }
        if (!paid && resPayment.getMessage() == null) {
            resPayment.setMessage(getString(R.string.payment_not_completed));
        }
        Intent data = new Intent();
        data.putExtra("payment_data", resPayment);
        setResult(paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        finish();
    }

    private void finishUnpaid() {
        dismissLoading();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}

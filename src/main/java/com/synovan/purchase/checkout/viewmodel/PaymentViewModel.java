/*
 * Runs the payment step: initialize places the order with the session token, and updateOrderStatus
 * later reports an order's status using a caller-supplied access token. A placed order clears the
 * stored cart id and count, stores the response data in paymentData and emits START_PAYMENT, while
 * a status update emits NI_ORDER_STATUS_UPDATE. A fixed set of order-related API error messages
 * also clears the stored cart and emits NI_ORDER_ERROR. All other errors go to the base handler.
 */
package com.synovan.purchase.checkout.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import app.com.networkmanager.error.ApiException;

import app.checkout.PaymentApiImpl;

import com.synovan.util.SecurePrefs;
import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.cart.event.CartEvent;
import com.synovan.cart.event.CartEventType;
import com.synovan.session.SessionStore;

import datamanager.model.buynow.checkout.payment.OrderStatusUpdateReq;
import datamanager.model.buynow.checkout.payment.PaymentData;

public class PaymentViewModel extends BaseViewModel {

    private SingleLiveEvent<CartEvent> cartEvents = new SingleLiveEvent<>();

    /**
     * One instance is reused, and each successful placeOrder overwrites its order data before
     * emitting it.
     */
    private PaymentData paymentData = new PaymentData();


    public PaymentViewModel(Application application) {
        super(application);
    }


    private OrderStatusUpdateReq buildOrderStatusRequest(String orderReferenceId, String orderStatus) {
        OrderStatusUpdateReq request = new OrderStatusUpdateReq();
        request.setOrderReferenceID(orderReferenceId);
        request.setOrderStatus(orderStatus);
        return request;
    }

    // Order errors clear the stored cart and go to the view; anything else goes to the generic handler.
    private void handlePaymentError(Throwable throwable) {

        // Eight messages are matched, including stock and address errors as well as the NI ones.
        // For these the base handleError is skipped, and the event carries the error code rather
        // than the message.
        if (throwable instanceof ApiException
                && ("QTY_NOT_AVAILABLE".equals((((ApiException) throwable).getErrorMessage())) ||
                    "NI_ACCESS_TOKEN_INVALID".equals((((ApiException) throwable).getErrorMessage())) ||
                    "NI_CREATE_ORDER_INVALID".equals((((ApiException) throwable).getErrorMessage())) ||
                    "INTERNAL_ERROR".equals((((ApiException) throwable).getErrorMessage())) ||
                    "NI_INVALID_ORDER_REF_ID".equals((((ApiException) throwable).getErrorMessage())) ||
                    "INTERNAL_ORDER_CREATE_ERROR".equals((((ApiException) throwable).getErrorMessage())) ||
                    "INTERNAL_ORDER_UPDATE_ERROR".equals((((ApiException) throwable).getErrorMessage())) ||
                    "INVALID_SHIPPING_OR_BILLING_ADDRESS".equals((((ApiException) throwable).getErrorMessage())))) {

                // The stored cart is dropped for these errors, so later cart screens no longer
                // find the previous cart id.
                SecurePrefs.getInstance().remove("cart_id", "cart_count");
                cartEvents.setValue(new CartEvent<>(((ApiException) throwable).getErrorCode(), CartEventType.NI_ORDER_ERROR));

            } else {
                handleError(throwable);
            }

    }

    @SuppressLint("CheckResult")
    public void updateOrderStatus(String orderNumber, String accessToken, String orderStatus) {

        showLoading();
        if (orderNumber != null) {
            // Uses the access token passed in by the caller, not the session token.
            new PaymentApiImpl().orderStatusUpdate(accessToken, buildOrderStatusRequest(orderNumber, orderStatus)).subscribe(response -> {
                        cartEvents.setValue(new CartEvent<>(response.getOrderStatusData(), CartEventType.NI_ORDER_STATUS_UPDATE));
                    },
                    throwable -> {
                        hideLoading();
                        handlePaymentError(throwable);

                    });
        }
    }


    @Override
    public void initialize() {
        // Each call to initialize sends a new place-order request.
        placeOrder();
    }

    public SingleLiveEvent<CartEvent> getCartEvents() {
        return cartEvents;
    }

    @SuppressLint("CheckResult")
    public void placeOrder() {
        showLoading();
        PaymentApiImpl apiImpl = new PaymentApiImpl();
        apiImpl.getPlaceOrderData(SessionStore.getSession().getToken())
                .subscribe(responseBody -> {
                            if (responseBody != null) {
                                // The cart is cleared as soon as the order data arrives, before
                                // any payment result is known.
                                SecurePrefs.getInstance().remove("cart_id", "cart_count");
                                paymentData.setOrderPlaceData(responseBody.getData());
                                cartEvents.setValue(new CartEvent<>(paymentData, CartEventType.START_PAYMENT));
                            } else {
                                hideLoading();
                            }
                        },
                        throwable -> {
                            hideLoading();
                            handlePaymentError(throwable);
                        });
    }
}

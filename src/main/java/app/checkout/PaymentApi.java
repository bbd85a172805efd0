/*
 * Declares the two payment calls: fetching place-order data with a token, and sending an order
 * status update that answers with an UpdateOrderStatusNi.
 */
package app.checkout;

import datamanager.model.buynow.checkout.payment.OrderPlaceResponse;
import datamanager.model.buynow.checkout.payment.OrderStatusUpdateReq;
import datamanager.model.buynow.checkout.payment.UpdateOrderStatusNi;

import io.reactivex.Observable;

public interface PaymentApi {
    Observable<OrderPlaceResponse> getPlaceOrderData(String token);
    Observable<UpdateOrderStatusNi> orderStatusUpdate(String token, OrderStatusUpdateReq orderStatusUpdateReq);
}

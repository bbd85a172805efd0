package app.checkout;

import datamanager.model.buynow.checkout.payment.OrderPlaceResponse;
import datamanager.model.buynow.checkout.payment.OrderStatusUpdateReq;
import datamanager.model.buynow.checkout.payment.UpdateOrderStatusNi;

import f.b.e_2;

/**
 * Order placement and status update; both calls need the token.
 */
public interface PaymentApi {
    e_2<OrderPlaceResponse> getPlaceOrderData2(String token);
    e_2<UpdateOrderStatusNi> orderStatusUpdate(String token, OrderStatusUpdateReq orderStatusUpdateReq);
}

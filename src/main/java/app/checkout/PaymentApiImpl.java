/*
 * Implements PaymentApi by forwarding each call to LottoApiClient.getApi() and wrapping it in the
 * SchedulerProvider transformer, then retryWhen with RetryPolicy.defaultRetry(), then
 * ErrorMapper's onErrorResumeNext, in that order.
 */
package app.checkout;

import datamanager.model.buynow.checkout.payment.OrderPlaceResponse;
import datamanager.model.buynow.checkout.payment.OrderStatusUpdateReq;
import datamanager.model.buynow.checkout.payment.UpdateOrderStatusNi;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import io.reactivex.Observable;

public class PaymentApiImpl implements PaymentApi{
    @Override
    public Observable<OrderPlaceResponse> getPlaceOrderData(String token) {
        return LottoApiClient.getApi().getPlaceOrderData(token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<UpdateOrderStatusNi> orderStatusUpdate(String token, OrderStatusUpdateReq orderStatusUpdateReq) {
        // Token first, then the status update request, matching the client's order; a failed
        // update may be resubscribed by the retry policy before ErrorMapper sees it.
        return LottoApiClient.getApi().orderStatusUpdate(token, orderStatusUpdateReq)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}

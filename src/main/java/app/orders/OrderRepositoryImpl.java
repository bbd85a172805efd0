/*
 * Implements the order calls by forwarding each one to LottoApiClient.getApi(). The result is
 * wrapped in the shared chain of SchedulerProvider's transformer, retry via
 * RetryPolicy.defaultRetry, and ErrorMapper's handler.
 */
package app.orders;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.BaseResponse;
import datamanager.model.myorders.OrderResponse;
import datamanager.model.orderdetails.OrderDetailsResponse;

import io.reactivex.Observable;

import java.util.Map;

public class OrderRepositoryImpl implements OrderRepository {

    @Override
    public Observable<OrderResponse> getMyOrders(String token, Map<String, String> params) {
        // The API takes the params map before the token, which reverses the order of this method's
        // own parameters.
        return LottoApiClient.getApi().getMyOrders(params,token).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<OrderDetailsResponse> getOrderDetails(String token, String orderNumber) {
        // The order number goes first and the token second in the API call.
        return LottoApiClient.getApi().getOrderDetails(orderNumber,token).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<BaseResponse> reOrder(String token, String orderId) {
        // The orderId comes before the token, and the reply carries only BaseResponse fields.
        return LottoApiClient.getApi().reOrder(orderId,token).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}

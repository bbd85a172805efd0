/*
 * Declares the token-taking order calls: list orders using a map of string parameters, fetch one
 * order's details by number, and reorder by id. reOrder answers with a plain BaseResponse.
 */
package app.orders;

import datamanager.model.BaseResponse;
import datamanager.model.myorders.OrderResponse;
import datamanager.model.orderdetails.OrderDetailsResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface OrderRepository {
    Observable<OrderResponse> getMyOrders(String token, Map<String,String> params);
    Observable<OrderDetailsResponse> getOrderDetails(String token, String orderNumber);
    Observable<BaseResponse> reOrder(String token, String orderId);
}

package app.orders;

import datamanager.model.BaseResponse;
import datamanager.model.myorders.OrderResponse;
import datamanager.model.orderdetails.OrderDetailsResponse;

import f.b.e_2;

import java.util.Map;

/**
 * Token comes first here, but the implementation passes it last to the API.
 */
public interface OrderRepository {
    e_2<OrderResponse> getMyOrders2(String token, Map<String,String> params);
    e_2<OrderDetailsResponse> getOrderDetails(String token, String orderNumber);
    e_2<BaseResponse> reOrder(String token, String orderId);
}

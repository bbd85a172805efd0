/*
 * Paged list of orders on top of BaseResponse. The data key holds an OrderData, which pairs a Page
 * (current page number and total_order count) with the MyOrder list found under the key order.
 */
package datamanager.model.myorders;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.List;

@Keep
public class OrderResponse extends BaseResponse {

    @SerializedName("data")
    private OrderData data;

    public OrderData getData() {
        return data;
    }

    @Keep
    public class Page {

        @SerializedName("page")
        int page;

        @SerializedName("total_order")
        int totalOrder;

        public int getPage() {
            return page;
        }

        public int getTotalOrder() {
            return totalOrder;
        }
    }

    @Keep
    public class OrderData {

        @SerializedName("page")
        Page page;

        /**
         * The JSON key is the singular order, even though it holds the whole list. getOrders is
         * null if the key is absent.
         */
        @SerializedName("order")
        List<MyOrder> orders;

        public List<MyOrder> getOrders() {
            return orders;
        }

        public Page getPage() {
            return page;
        }
    }

}

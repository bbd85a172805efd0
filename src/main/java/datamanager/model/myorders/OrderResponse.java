package datamanager.model.myorders;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

import datamanager.model.BaseResponse;

import java.util.List;

@Keep
public class OrderResponse extends BaseResponse {

    @c_2("data")
    private OrderData data;

    public OrderData getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing OrderResponse.
     */
    @Keep
    public class Page {

        @c_2("page")
        int page;

        @c_2("total_order")
        int totalOrder;

        public int getPage() {
            return page;
        }

        public int getTotalOrder() {
            return totalOrder;
        }
    }

    /**
     * One page of orders together with its paging info.
     */
    @Keep
    public class OrderData {

        @c_2("page")
        Page page;

        @c_2("order")
        List<MyOrder> orders;

        public List<MyOrder> getOrders() {
            return orders;
        }

        public Page getPage() {
            return page;
        }
    }

}

/*
 * Order details built on CartDetail. It adds the order summary read from order_detail as a
 * MyOrder, so one object carries the inherited CartDetail fields plus that MyOrder.
 */
package datamanager.model.orderdetails;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.buynow.cart.CartDetail;
import datamanager.model.myorders.MyOrder;

@Keep
public class OrderItemDetail extends CartDetail {

    @SerializedName("order_detail")
    private MyOrder orderDetail;

    public MyOrder getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(MyOrder orderDetail) {
        this.orderDetail = orderDetail;
    }
}

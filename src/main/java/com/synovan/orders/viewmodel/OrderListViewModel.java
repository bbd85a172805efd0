/*
 * Loads pages of the user's orders and submits reorders through OrderRepositoryImpl, reporting
 * each outcome on ordersLiveData as a StatusResult tagged with an OrderEvent. Both calls need a
 * current session for its token. Each shows the loader before the request, hides it in both the
 * success and error branches, and registers its subscription through addDisposable. Failures go to
 * handleError first. A failed fetch is then reported as NO_ORDER_FOUND, and a reorder refused with
 * MAXIMUM_QTY_REACHED raises an alert event.
 */
package com.synovan.orders.viewmodel;

import android.app.Application;

import com.emirates.loto.R;
import com.synovan.events.Event;
import com.synovan.events.EventType;
import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.orders.OrderEvent;
import com.synovan.session.SessionStore;

import app.com.networkmanager.error.ApiException;
import app.orders.OrderRepository;
import app.orders.OrderRepositoryImpl;

import datamanager.model.BaseResponse;
import datamanager.model.myorders.OrderResponse;


import java.util.HashMap;
import java.util.Map;

/**
 * Order View Model
 */
public class OrderListViewModel extends BaseViewModel {

    /**
     * One channel for both fetch and reorder results, exposed through getOrdersLiveData().
     */
    SingleLiveEvent<StatusResult> ordersLiveData = new SingleLiveEvent<>();


    public OrderListViewModel(Application application) {
        super(application);
    }

    /**
     * Fetch User Orders
     */
    public void fetchOrders(int page, int pageSize) {
        showLoading();
        OrderRepository orderRepository = new OrderRepositoryImpl();
        Map<String, String> params = new HashMap<>();
        // Page and page size are sent as string parameters, e.g. page "2" and page_size "20".
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        addDisposable(orderRepository.getMyOrders(SessionStore.getSession().getToken(), params)
                .subscribe(response -> {
                    hideLoading();
                    ordersLiveData.setValue(
                            new StatusResult(response.getData(), OrderEvent.ORDER_LIST_FETCHED));
                }, error -> {
                    hideLoading();
                    handleError(error);
                    // Any fetch failure, not only an empty result, is reported as NO_ORDER_FOUND
                    // after handleError runs.
                    ordersLiveData.setValue(new StatusResult(OrderEvent.NO_ORDER_FOUND));
                }));
    }

    /**
     * Reorder
     *
     * @param orderId
     */
    public void reorder(String orderId) {
        showLoading();
        OrderRepositoryImpl orderRepository = new OrderRepositoryImpl();
        addDisposable(orderRepository.reOrder(SessionStore.getSession().getToken(), orderId)
                .subscribe(response -> {
                    hideLoading();
                    // Success carries no data; the REORDER status alone tells the observer to go
                    // on to checkout.
                    ordersLiveData.setValue(new StatusResult(OrderEvent.REORDER));
                }, error -> {
                    hideLoading();
                    handleError(error);
                    if (error instanceof ApiException) {
                        ApiException ae = (ApiException) error;
                        // Only MAXIMUM_QTY_REACHED gets its own alert; other API error messages
                        // and non-API errors get nothing beyond handleError.
                        switch (ae.getErrorMessage()) {
                            case "MAXIMUM_QTY_REACHED":
                                getEvents().setValue(new Event(R.string.collectible_max_limit_reached,
                                        EventType.SHOW_ALERT));
                                break;
                            default:
                                break;
                        }

                    }
                }));
    }


    @Override
    public void initialize() {

    }


    public SingleLiveEvent<StatusResult> getOrdersLiveData() {
        return ordersLiveData;
    }

}

/*
 * Each repository call passes the current session token and is registered with addDisposable.
 * Loading is shown before the call and hidden on both success and error, before any result is
 * published. Errors go to handleError; a reorder refused for maximum quantity also raises an alert
 * event. totalDetail is created in initialize, which must run before a details response arrives.
 */
package com.synovan.orders.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.buynow.viewmodel.cart.CartWrapperManager;
import com.synovan.events.Event;
import com.synovan.events.EventType;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.orders.OrderEvent;
import com.synovan.orders.viewmodel.StatusResult;
import com.synovan.session.SessionStore;

import app.com.networkmanager.error.ApiException;
import app.orders.OrderRepositoryImpl;

import datamanager.model.buynow.cart.CartTotalDetail;

/**
 * Loads one order and triggers a reorder. Status results go out through orderEvents, and totals go out
 * through the LiveData returned by getDisposables.
 */
public class OrderDetailViewModel extends BaseViewModel{

    /**
     * Package-private; both the details fetch and the reorder publish their StatusResult here.
     */
    MutableLiveData<StatusResult> orderEvents = new MutableLiveData<>();

    /**
     * Null until initialize runs, because the constructor does not create it.
     */
    private MutableLiveData<CartTotalDetail> totalDetail ;

    public OrderDetailViewModel(@NonNull Application application) {
        super(application);

    }


    public void loadOrderDetails(String orderId){
        showLoading();
        addDisposable(new OrderRepositoryImpl().getOrderDetails(SessionStore.getSession().getToken(),orderId).subscribe(response -> {
            hideLoading();
            // setValue must run on the main thread, so the repository's observable has to deliver
            // its result there.
            orderEvents.setValue(new StatusResult(CartWrapperManager.getFormattedItems(response.getData()),OrderEvent.ORDER_DETAIS_FETCHED));
            totalDetail.setValue(response.getData().getTotalDetails());

        },error->{
            hideLoading();
            handleError(error);
        }));
    }


    public void reorder(String orderId){
        showLoading();
        addDisposable(new OrderRepositoryImpl().reOrder(SessionStore.getSession().getToken(),orderId).subscribe(response -> {
            hideLoading();
            orderEvents.setValue(new StatusResult(OrderEvent.REORDER));

        },error->{
            hideLoading();
            handleError(error);

            // Only an ApiException whose message is "MAXIMUM_QTY_REACHED" adds the alert; any
            // other error is handled by handleError alone.
            if(error instanceof ApiException){
                String errorMessage=((ApiException) error).getErrorMessage();
                switch (errorMessage){
                    case "MAXIMUM_QTY_REACHED":
                        getEvents().setValue(new Event(R.string.collectible_max_limit_reached, EventType.SHOW_ALERT));
                }
            }
        }));
    }


    @Override
    public void initialize() {
        // Creates the totals LiveData that loadOrderDetails writes to and getDisposables returns.
        totalDetail=new MutableLiveData<>();
    }

    public MutableLiveData<CartTotalDetail> getDisposables() {
        return totalDetail;
    }

    public MutableLiveData<StatusResult> getOrderEvents() {
        return orderEvents;
    }

}

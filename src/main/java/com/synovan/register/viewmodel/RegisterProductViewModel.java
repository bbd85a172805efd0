/*
 * Sends a product registration with its serial number through ProductCodeApiImpl and delivers the
 * server response once through a SingleLiveEvent. Errors go to BaseViewModel's handleError. API
 * errors also show a toast chosen by their error code, unless the message is
 * TERM_AND_CONDITION_ERROR.
 */
package com.synovan.register.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import app.com.networkmanager.error.ApiException;

import app.product.ProductCodeApiImpl;

import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.BaseResponse;
import datamanager.model.RegisterProduct.RegisterProductModel;


public class RegisterProductViewModel extends BaseViewModel {
    private SingleLiveEvent<BaseResponse> result = new SingleLiveEvent<>();

    public RegisterProductViewModel(Application application) {
        super(application);
        // Created but never kept
        new androidx.lifecycle.MutableLiveData<>();
    }


    public SingleLiveEvent<BaseResponse> getResult() {
        return result;
    }

    @Override
    public void initialize() {

    }

    @SuppressLint("CheckResult")
    public void register(RegisterProductModel registerProductModel, String serialNumber) {
        showLoading();
        ProductCodeApiImpl api = new ProductCodeApiImpl();

        api.checkProductCode(registerProductModel, serialNumber).subscribe(data -> {

            // A null response posts nothing and leaves the loading indicator shown.
            if (data != null) {
                hideLoading();
                result.setValue(data);
            }

        }, e1 -> {

            // Hides loading first, so error handling and any toast run with the indicator already
            // gone.
            hideLoading();
            handleRegisterProductError(e1);

        });

    }

    private void handleRegisterProductError(Throwable e1) {
        handleError(e1);
        if (e1 instanceof ApiException) {
            ApiException e = (ApiException) e1;
            // TERM_AND_CONDITION_ERROR in any letter case is left to handleError alone; every
            // other API error also shows a toast looked up from its error code.
            if (!e.getErrorMessage().equalsIgnoreCase("TERM_AND_CONDITION_ERROR")) showToastFromResource(e.getErrorCode());
        }
    }

}

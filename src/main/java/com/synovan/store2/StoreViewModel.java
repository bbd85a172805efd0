/*
 * Fetches the store list and publishes it through one event for the screen to observe.
 */
package com.synovan.store2;

import android.annotation.SuppressLint;
import android.app.Application;

import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;

import app.store.StoreRepositoryImpl;

import datamanager.model.store.StoreReponse;

public class StoreViewModel extends BaseViewModel {

    /**
     * Receives only responses whose data is non-null.
     */
    private SingleLiveEvent<StoreReponse> stores = new SingleLiveEvent<>();

    public SingleLiveEvent<StoreReponse> getStoresResponse() {
        return stores;
    }

    public StoreViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
    }

    @SuppressLint("CheckResult")
    public void loadStores() {
        showLoading();
        // Loading is hidden when a response arrives. A null response or null data publishes
        // nothing, and failures go to handleError.
        new StoreRepositoryImpl().fetchStores().subscribe(reponse -> {
            hideLoading();
            if(reponse != null && reponse.getData() != null) {
                stores.setValue(reponse);
            }
        }, e -> {
            handleError(e);
        });

    }
}

/*
 * Runs the pickup store flow. fetchStores requests the store schedule, and parseStores turns it
 * into one PickupStore per matching day over the next 15 days. getAvailableTimes builds time slots
 * for a chosen day, and selectPickupStore sends the choice to the server. Both network calls show
 * loading first and hide it on success or error, and their outcomes reach the screen as StateEvent
 * values on storeEvents.
 */
package com.synovan.pickup.model;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.gson.Gson;
import com.synovan.AppUtils;
import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.store.TimeSlotGenerator;
import com.synovan.session.SessionStore;

import datamanager.model.store.ReqSetPickupStore;

import app.com.networkmanager.error.ApiException;
import app.com.networkmanager.pickupstore.PickupStore;
import app.com.networkmanager.pickupstore.PickupStoreStub;
import app.com.networkmanager.pickupstore.StoreItem;
import app.pickupstore.PickupStoreRepository;
import app.pickupstore.PickupStoreRepositoryImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class PickupViewModel extends BaseViewModel {

    /**
     * The single channel for fetch and selection outcomes, exposed through getStoreEvents.
     */
    private SingleLiveEvent<StateEvent> storeEvents = new SingleLiveEvent<>();

    public PickupViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Both times are counted as whole UTC days since the epoch, so they match when they fall on
     * the same UTC day.
     */
    private boolean isToday(Date date) {
        long days = TimeUnit.MILLISECONDS
                .toDays(date.getTime());
        long current = TimeUnit.MILLISECONDS
                .toDays(Calendar.getInstance().getTimeInMillis());
        return days == current;
    }

    /**
     * Reads back the fields filled by parseStores. The store id and store name hold the day's
     * "from" and "to" times, which seed the slot generator, and the phone field holds the
     * formatted date, which is parsed back here.
     */
    public List<String> getAvailableTimes(PickupStore store) {
        TimeSlotGenerator timeSlotGenerator = new TimeSlotGenerator(store.getStoreId(), store.getStoreName());
        Date storeDate = AppUtils.parseDateMedium(store.getStorePhone());
        if (isToday(storeDate)) {
            String time = AppUtils.formatTime24(storeDate);
            return timeSlotGenerator.generateSlots(2);
        }

        return timeSlotGenerator.generateSlots(2);
    }

    /**
     * The request carries the store id, the item's value and the chosen time, authorised with the
     * session token. Success emits STORES_SELECTED, and an error hides loading and goes to
     * handleError.
     */
    public void selectPickupStore(StoreItem item, String storeId, String selectedTime) {
        PickupStoreRepository repository = new PickupStoreRepositoryImpl();
        ReqSetPickupStore reqSetPickupStore = new ReqSetPickupStore();
        reqSetPickupStore.setPickup_store(storeId);
        reqSetPickupStore.setAttribute_value(item.getValue());
        reqSetPickupStore.setPickup_time(selectedTime);
        showLoading();
        String token = SessionStore.getSession().getToken();
        addDisposable(repository.setPickupStore(token, reqSetPickupStore).subscribe(response -> {
            if (response != null) {
                hideLoading();
                storeEvents.setValue(new StateEvent(StoreState.STORES_SELECTED));
            }
        }, error -> {
            hideLoading();
            handleError(error);
        }));
    }

    /**
     * Round-trips the stub through Gson into an org.json object keyed by day name, then walks 15
     * days starting from the current date. Each day whose name is a key becomes a PickupStore. For
     * example, {"from":"09:00","to":"17:00"} gives storeId "09:00" and storeName "17:00", with the
     * lunch fields filled only when present. A null stub returns an empty list.
     */
    public List<PickupStore> parseStores(PickupStoreStub storeStub) {
        List<PickupStore> storeList = new ArrayList<>();
        if (storeStub == null) {
            return storeList;
        }
        try {
            String jsonString = new Gson().toJson(storeStub);
            JSONObject storesObject = new JSONObject(jsonString);

            Calendar tomorrow = Calendar.getInstance();
            for (int i = 0; i < 15; i++) {
                String dayName = AppUtils.formatDayName(tomorrow.getTime());
                if (storesObject.has(dayName) && storesObject.get(dayName) != null) {
                    PickupStore store = new PickupStore();
                    store.setStoreAddress(dayName);
                    store.setStorePhone(AppUtils.formatDateMediumFromDate(tomorrow.getTime()));
                    JSONObject storeObject = (JSONObject) storesObject.get(dayName);
                    // A day with a missing "from" or "to" is skipped and the scan goes on.
                    if (storeObject.isNull("from") || storeObject.isNull("to")) {
                        // The date must move on here, because continue skips the advance at the
                        // end of the loop.
                        tomorrow.add(Calendar.DATE, 1);
                        continue;
                    }
                    store.setStoreId(storeObject.getString("from"));
                    store.setStoreName(storeObject.getString("to"));
                    if (storeObject.has("from_lunch")) {
                        store.setLegacyStoreName(storeObject.getString("from_lunch"));
                    }
                    if (storeObject.has("to_lunch")) {
                        store.setLegacyStorePhone(storeObject.getString("to_lunch"));
                    }
                    storeList.add(store);
                }
                tomorrow.add(Calendar.DATE, 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return storeList;
    }

    @SuppressLint("CheckResult")
    public void fetchStores(String token) {
        showLoading();
        PickupStoreRepositoryImpl repository = new PickupStoreRepositoryImpl();
        // Success emits STORES_FETCHED with the response data as the payload.
        addDisposable(repository.fetchPickupStores(token).subscribe(response -> {
            if (response != null) {
                hideLoading();
                storeEvents.setValue(new StateEvent<>(StoreState.STORES_FETCHED, response.getData()));
            }
        }, error -> {
            hideLoading();
            handleError(error);
            // After handleError, an ApiException whose message is "RECORDS_NOT_FOUND" also emits
            // NO_STORE_FOUND; other errors emit nothing.
            if (error instanceof ApiException) {
                String errorCode = ((ApiException) error).getErrorMessage();
                switch (errorCode) {
                    case "RECORDS_NOT_FOUND":
                        storeEvents.setValue(new StateEvent(StoreState.NO_STORE_FOUND));
                }
            }
        }));
    }

    @Override
    public void initialize() {

    }

    /**
     * Returned as MutableLiveData, so callers can also post values into the same stream.
     */
    public androidx.lifecycle.MutableLiveData<StateEvent> getStoreEvents() {
        return storeEvents;
    }

}

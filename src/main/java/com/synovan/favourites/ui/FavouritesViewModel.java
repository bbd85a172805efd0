/*
 * Runs the favourites network calls (fetch, add and delete) through a new FavouritesRepository per
 * call, and publishes each result to its own LiveData for the fragment to observe. Every call
 * shows the loader first and hides it on both success and error. Results with null data are not
 * published, so observers only ever see responses that carry data.
 */
package com.synovan.favourites.ui;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.com.networkmanager.error.ApiException;
import app.favourites.FavouritesRepository;

import com.emirates.loto.R;
import com.synovan.events.Event;
import com.synovan.events.EventType;
import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.favourites.ResFavourites;

public class FavouritesViewModel extends BaseViewModel {

    /**
     * Holds the latest fetched list, and is set only when the response has data.
     */
    MutableLiveData<ResFavourites> favouritesResult = new MutableLiveData<>();
    MutableLiveData<ResFavourites> addResult = new MutableLiveData<>();
    MutableLiveData<ResFavourites> deleteResult = new MutableLiveData<>();

    public FavouritesViewModel(Application app) {
        super(app);
        new SingleLiveEvent<>();
    }

    @Override
    public void initialize() {

    }

    public MutableLiveData<ResFavourites> getDeleteResult() {
        return deleteResult;
    }

    @SuppressLint("CheckResult")
    public void fetchFavourites(String authToken) {
        showLoading();
        // A new repository is created on every call, and no state is kept between calls.
        FavouritesRepository favRepo = new FavouritesRepository();
        favRepo.getFavourites(authToken).subscribe(response -> {
                    hideLoading();
                    // A response without data leaves the previous value in place, so observers are
                    // not triggered.
                    if (response != null && response.getData() != null) {
                        favouritesResult.setValue(response);
                    }
                }
                , error -> {
                    handleError(error);
                    hideLoading();
                });
    }

    @SuppressLint("CheckResult")
    public void addFavourite(String authToken, ReqFavourite reqFavourite) {
        showLoading();
        FavouritesRepository favRepo = new FavouritesRepository();
        favRepo.saveFavourite(authToken, reqFavourite).subscribe(response -> {
                    hideLoading();
                    if (response != null && response.getData() != null) {
                        // Observers see this as a successful add and then refetch.
                        addResult.setValue(response);
                    }
                    // The alert event is sent for any successful response, including one whose
                    // data is null and so was not published.
                    getEvents().setValue(new Event<Integer>(R.string.series_marked_fav, EventType.SHOW_ALERT));
                }
                , error -> {
                    hideLoading();
                    // Add errors go through the extra alert mapping below, while fetch and delete
                    // errors use handleError alone.
                    handleFavouriteError(error);
                });
    }
    @SuppressLint("CheckResult")
    public void deleteFavourite(String authToken, String series) {
        showLoading();
        FavouritesRepository favRepo = new FavouritesRepository();
        favRepo.deleteFavourite(authToken, series).subscribe(response -> {
            hideLoading();
            if (response != null && response.getData() != null) {

                // The deleted id is not removed locally; observers respond by fetching the list
                // again.
                deleteResult.setValue(response);
            }
        }, error -> {
            handleError(error);
            hideLoading();
        });

    }

    public MutableLiveData<ResFavourites> getFavouritesResult() {
        return favouritesResult;
    }
    public MutableLiveData<ResFavourites> getAddResult() {
        return addResult;
    }


    private void handleFavouriteError(Throwable throwable) {

        // The generic handling always runs first; the listed codes then also raise a specific
        // alert.
        handleError(throwable);
        if (throwable instanceof ApiException) {

            String apiErrorCode = ((ApiException) throwable).getErrorMessage();
            // The switch uses the error message, but the alert is chosen from the error code.
            // Messages not listed here get only the generic handling.
            switch (apiErrorCode) {
                // This empty case falls through, so it shows the same resource alert as the cases
                // below it.
                case "ADD_MORE_SERIES_NOT_ALLOWED":

                case "SERIES_ALIAS_ALREADY_EXISTS":
                case "SERIES_ALREADY_EXISTS":
                case "INVALID_FAV_SERIES_ALIAS":
                case "INVALID_SUBMITTED_NUMBER_SERIES":
                    showAlertFromResource(((ApiException) throwable).getErrorCode());
                    break;
            }
        }
    }
}

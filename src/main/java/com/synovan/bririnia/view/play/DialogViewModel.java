package com.synovan.bririnia.view.play;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.bririnia.BririNiaRepository;
import app.bririnia.BririNiaRepositoryImpl;
import app.com.networkmanager.error.ApiException;

import com.synovan.events.SingleLiveEvent;
import com.synovan.playnow.PlayState;
import com.synovan.playnow.StatusValue;
import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.bririnia.favourites.ReqFavourite;
import datamanager.model.bririnia.favourites.ResFavourites;
import datamanager.model.bririnia.play.ReqPlay;
import datamanager.model.bririnia.play.ResPlayData;
import datamanager.model.bririnia.save.ReqSavePlay;
import datamanager.model.bririnia.save.ResSavePlay;

/**
 * Backs the number picker and its favourite sheets. It is shared through the activity, so the set
 * favourite sheet binds the same instance (inputText holds the alias typed there). Each request
 * shows the loader and hides it on both outcomes. The api refusals the picker handles itself go
 * out as status events whose data is the message's string resource id.
 */
public class DialogViewModel extends BaseViewModel {

    private final BririNiaRepository repository = new BririNiaRepositoryImpl();

    private final MutableLiveData<ResPlayData> playDataResponse = new MutableLiveData<>();
    /**
     * One-shot, so a screen observing again does not repeat the dialogs of an earlier answer.
     */
    private final SingleLiveEvent<ResSavePlay> savePlayResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<ResFavourites> addFavouriteResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<ResFavourites> favouritesResponse = new SingleLiveEvent<>();
    private final SingleLiveEvent<StatusValue> statusEvent = new SingleLiveEvent<>();
    private final MutableLiveData<String> inputText = new MutableLiveData<>();

    public DialogViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialize() {

    }

    /**
     * Loads the plays left and the six ranges for the lotto.
     */
    @SuppressLint("CheckResult")
    public void fetchPlayData(String token, ReqPlay reqPlay) {
        showLoading();
        repository.getBririNia(token, reqPlay)
                .subscribe(response -> {
                    hideLoading();
                    playDataResponse.setValue(response);
                }, throwable -> {
                    hideLoading();
                    if (!postStatus(throwable)) {
                        handleError(throwable);
                    }
                });
    }

    /**
     * Submits the picked series. Any answer other than a handled refusal is posted, a failure as
     * null, so the picker can submit again.
     */
    @SuppressLint("CheckResult")
    public void savePlay(String token, ReqSavePlay reqSavePlay) {
        showLoading();
        repository.saveBririNia(token, reqSavePlay)
                .subscribe(response -> {
                    hideLoading();
                    savePlayResponse.setValue(response);
                }, throwable -> {
                    hideLoading();
                    if (!postStatus(throwable)) {
                        handleError(throwable);
                        savePlayResponse.setValue(null);
                    }
                });
    }

    /**
     * Saves the series under the alias in the request.
     */
    @SuppressLint("CheckResult")
    public void addFavourite(String token, ReqFavourite reqFavourite) {
        showLoading();
        repository.saveFavourite(token, reqFavourite)
                .subscribe(response -> {
                    hideLoading();
                    addFavouriteResponse.setValue(response);
                }, throwable -> {
                    hideLoading();
                    handleFavouriteError(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public void fetchFavourites(String token) {
        showLoading();
        repository.getFavourites(token)
                .subscribe(response -> {
                    hideLoading();
                    favouritesResponse.setValue(response);
                }, throwable -> {
                    hideLoading();
                    handleError(throwable);
                });
    }

    /**
     * Posts the refusals that the picker answers with its own dialogs. Returns false for any other
     * error.
     */
    private boolean postStatus(Throwable throwable) {
        if (!(throwable instanceof ApiException)) {
            return false;
        }
        ApiException exception = (ApiException) throwable;
        PlayState state;
        switch (String.valueOf(exception.getErrorMessage())) {
            case "SUBMISSION_ALREADY_EXISTS":
                state = PlayState.SUBMISSION_ALREADY_EXISTS;
                break;
            case "NOT_ENOUGH_TOKEN_FOR_LOTTO":
                state = PlayState.NOT_ENOUGH_TOKEN_FOR_LOTTO;
                break;
            case "NOT_ELIGIBLE_AGE":
                state = PlayState.NOT_ELIGIBLE_AGE;
                break;
            case "LOTTO_NOT_STARTED":
                state = PlayState.LOTTO_NOT_STARTED;
                break;
            default:
                return false;
        }
        statusEvent.setValue(new StatusValue<>(exception.getErrorCode(), state));
        return true;
    }

    /**
     * The common handling first; the favourite rules broken by the request also get an alert.
     */
    private void handleFavouriteError(Throwable throwable) {
        handleError(throwable);
        if (throwable instanceof ApiException) {
            switch (String.valueOf(((ApiException) throwable).getErrorMessage())) {
                case "ADD_MORE_SERIES_NOT_ALLOWED":
                case "SERIES_ALIAS_ALREADY_EXISTS":
                case "SERIES_ALREADY_EXISTS":
                case "INVALID_FAV_SERIES_ALIAS":
                case "INVALID_SUBMITTED_NUMBER_SERIES":
                    showAlertFromResource(((ApiException) throwable).getErrorCode());
                    break;
                default:
                    break;
            }
        }
    }

    public MutableLiveData<ResPlayData> getPlayDataResponse() {
        return playDataResponse;
    }

    public SingleLiveEvent<ResSavePlay> getSavePlayResponse() {
        return savePlayResponse;
    }

    public SingleLiveEvent<ResFavourites> getAddFavouriteResponse() {
        return addFavouriteResponse;
    }

    public SingleLiveEvent<ResFavourites> getFavouritesResponse() {
        return favouritesResponse;
    }

    public SingleLiveEvent<StatusValue> getStatusEvent() {
        return statusEvent;
    }

    /**
     * The alias typed in the set favourite sheet, bound both ways by its layout.
     */
    public MutableLiveData<String> getInputText() {
        return inputText;
    }
}

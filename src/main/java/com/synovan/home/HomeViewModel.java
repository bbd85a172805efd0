/*
 * View model for the home screen. It loads the current lotto, latest result and winner count from
 * LottoRepositoryImpl and registers the push token through FcmRepository, publishing each result
 * into LiveData the fragment observes. stateLiveData carries LottoState events that decide which
 * banners appear. Every load calls showLoading first and hideLoading in both its success and error
 * callbacks. resultDate and winnerSeries are written by the fragment after it reads a latest
 * result, not by this class.
 */
package com.synovan.home;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.util.SecurePrefs;
import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.BaseResponse;
import datamanager.model.fcm.FcmRequestModel;
import datamanager.model.home.currentLotto.ResCurrentLotto;
import datamanager.model.home.latestResult.ResLatestResult;

import app.fcm.FcmRepository;
import app.fcm.FcmSource;
import app.lotto.LottoRepositoryImpl;

public class HomeViewModel extends BaseViewModel {

    /**
     * Holds raw StateEvent wrappers; observers read the LottoState through getValue.
     */
    private MutableLiveData<StateEvent> stateLiveData;
    MutableLiveData<ResLatestResult> latestResult;
    MutableLiveData<ResCurrentLotto> currentLotto;
    MutableLiveData<String> winnerCountText;
    MutableLiveData<String> validTo;
    MutableLiveData<String> currentDatetime;
    MutableLiveData<String> resultDate;
    MutableLiveData<String[]> winnerSeries;
    MutableLiveData<String> prize;

    /**
     * Receives the server response to each token registration; the fragment reacts by storing the
     * token in the session.
     */
    SingleLiveEvent<BaseResponse> fcmResponse;

    public HomeViewModel(Application application) {
        super(application);
        stateLiveData = new MutableLiveData<>();
        latestResult = new MutableLiveData<>();
        currentLotto = new MutableLiveData<>();
        winnerCountText = new MutableLiveData<>();
        validTo = new MutableLiveData<>();
        currentDatetime = new MutableLiveData<>();
        new MutableLiveData<>();
        winnerSeries = new MutableLiveData<>();
        resultDate = new MutableLiveData<>();
        prize = new MutableLiveData<>();
        fcmResponse = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    public void registerFcmToken(FcmRequestModel fcmRequestModel, String token) {
        showLoading();
        FcmSource fcmSource = new FcmRepository();
        SecurePrefs.getInstance().getStringOrNull("cart_id");
        // The subscription is not kept. Both callbacks use setValue, which LiveData only allows on
        // the main thread, so the repository must deliver there.
        fcmSource.getFcmToken(fcmRequestModel, token).subscribe(response -> {
            hideLoading();
            fcmResponse.setValue(response);
        }, e -> {
            hideLoading();
            handleError(e);
        });
    }

    @Override
    public void initialize() {

    }

    @SuppressLint("CheckResult")
    public void loadCurrentLotto() {
        showLoading();
        new LottoRepositoryImpl().getCurrentLotto()
                .subscribe(resCurrentLotto -> {
                    hideLoading();
                    // CURRENT_LOTTO is posted for every successful response, even one with neither
                    // a current nor an upcoming lotto. The fragment decides what to show from
                    // currentLotto's contents.
                    stateLiveData.setValue(new StateEvent<>(LottoState.CURRENT_LOTTO));

                    currentLotto.setValue(resCurrentLotto);

                    if(resCurrentLotto != null && resCurrentLotto.getData() != null) {
                        // validTo and prize follow the same choice as the fragment's countdown:
                        // the current lotto's end if present, otherwise the upcoming lotto's
                        // start.
                        if (resCurrentLotto.getData().getCurrentLotto() != null) {
                            validTo.setValue(resCurrentLotto.getData().getCurrentLotto().getValidTo());

                            // show prize
                            prize.setValue(resCurrentLotto.getData().getCurrentLotto().getPrize());
                        } else if (resCurrentLotto.getData().getUpcomingLotto() != null) {
                            validTo.setValue(resCurrentLotto.getData().getUpcomingLotto().getValidFrom());
                            prize.setValue(resCurrentLotto.getData().getUpcomingLotto().getPrize());
                        }
                    }
                    if(resCurrentLotto != null && resCurrentLotto.getData() != null) {
                        currentDatetime.setValue(resCurrentLotto.getData().getCurrentDatetime());
                    }

                }, e -> {
                    handleError(e);
                    // A failed load is reported as having no current lotto.
                    stateLiveData.setValue(new StateEvent<>(LottoState.NO_CURRENT_LOTTO));
                    hideLoading();
                });
    }

    @SuppressLint("CheckResult")
    public void loadLatestResult() {
        showLoading();
        new LottoRepositoryImpl().getLatestResult()
                .subscribe(latestResult -> {
                    hideLoading();
                    // Null data and a failed request both lead to NO_LATEST_RESULT. Only a
                    // response with data reaches the latestResult observer.
                    if (latestResult.getData() != null) {
                        this.latestResult.setValue(latestResult);
                    } else {
                        stateLiveData.setValue(new StateEvent<>(LottoState.NO_LATEST_RESULT));
                    }

                }, e -> {
                    handleError(e);
                    stateLiveData.setValue(new StateEvent<>(LottoState.NO_LATEST_RESULT));
                    hideLoading();
                });
    }

    @SuppressLint("CheckResult")
    public void loadWinnerCount() {
        showLoading();

        new LottoRepositoryImpl().getLottoWinnerCount()
                .subscribe(resLottoWinnerCount -> {
                    hideLoading();
                    if (resLottoWinnerCount != null && resLottoWinnerCount.getData() != null) {
                        // A count of 12 becomes "12 " followed by the winners-till-date string,
                        // and 0 becomes an empty string. Null data leaves the previous text
                        // unchanged.
                        if (resLottoWinnerCount.getData().getCount() != 0) {
                            winnerCountText.setValue(resLottoWinnerCount.getData().getCount() + " " + getApplication().getString(R.string.winners_till_date));
                        } else {
                            winnerCountText.setValue("");
                        }

                    }
                }, e -> {
                    handleError(e);
                    hideLoading();
                });

    }

    public MutableLiveData<StateEvent> getStateLiveData() {
        return stateLiveData;
    }


    public MutableLiveData<String[]> getWinnerSeries() {
        return winnerSeries;
    }

    public MutableLiveData<ResCurrentLotto> getCurrentLotto() {
        return currentLotto;
    }

    public MutableLiveData<ResLatestResult> getLatestResult() {
        return latestResult;
    }

    public MutableLiveData<String> getResultDate() {
        return resultDate;
    }


    public MutableLiveData<String> getPrize() {
        return prize;
    }

    public MutableLiveData<String> getWinnerCount() {
        return winnerCountText;
    }
}

/*
 * Holds the play-now screen's data: each fetch method toggles the shared loading state, subscribes
 * to a repository call, and publishes results into LiveData fields or into statusEvents as a
 * StatusValue with a PlayState. loadCurrentLotto reports CURRENT_LOTTO or NO_CURRENT_LOTTO and
 * fills currentLotto plus its derived fields; bririNia turns the play response or its known error
 * codes into status events. Other errors go through handleError from BaseViewModel.
 * PlayNowFragment observes these fields and triggers bririNia after the current lotto arrives.
 */
package com.synovan.playnow;

import android.annotation.SuppressLint;
import android.app.Application;

import app.com.networkmanager.error.ApiException;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.home.currentLotto.ResCurrentLotto;
import datamanager.model.home.latestResult.ResLatestResult;
import datamanager.model.bririnia.play.ReqPlay;

import app.bririnia.BririNiaRepositoryImpl;

import app.lotto.LottoRepositoryImpl;

public class PlayNowViewModel extends BaseViewModel {

    /**
     * Carries the PlayState outcomes the fragment switches on; success events include the response
     * as data, error events carry none.
     */
    private SingleLiveEvent<StatusValue> statusEvents = new SingleLiveEvent<>();

    public PlayNowViewModel(final Application application) {
        super(application);

    }

    androidx.lifecycle.MutableLiveData<ResLatestResult> latestResult = new androidx.lifecycle.MutableLiveData<>();


    /**
     * Receives the whole current-lotto response, including a null one; the fragment reads the id,
     * minimum plays and timestamps from it.
     */
    androidx.lifecycle.MutableLiveData<ResCurrentLotto> currentLotto = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Either "<count> <winners_till_date>" or an empty string when the count is zero.
     */
    androidx.lifecycle.MutableLiveData<String> winnersText = new androidx.lifecycle.MutableLiveData<>();

    androidx.lifecycle.MutableLiveData<String> validTo = new androidx.lifecycle.MutableLiveData<>();

    androidx.lifecycle.MutableLiveData<String> currentDatetime = new androidx.lifecycle.MutableLiveData<>();

    androidx.lifecycle.MutableLiveData<String> prize = new androidx.lifecycle.MutableLiveData<>();

    androidx.lifecycle.MutableLiveData<String> description = new androidx.lifecycle.MutableLiveData<>();

    androidx.lifecycle.MutableLiveData<String> resultDate = new androidx.lifecycle.MutableLiveData<>();

    /**
     * The winner series code split on whitespace.
     */
    androidx.lifecycle.MutableLiveData<String[]> seriesCodes = new androidx.lifecycle.MutableLiveData<>();


    private void handlePlayError(final Throwable throwable) {
        handleError(throwable);
    }


    @SuppressLint("CheckResult")
    public void bririNia(final String token, final ReqPlay reqPlay) {
        // Each showLoading here is matched by exactly one hideLoading on the success or error
        // path.
        showLoading();

        new BririNiaRepositoryImpl()
                .getBririNia(token, reqPlay)
                .subscribe(response -> {
                    hideLoading();
                    if (response != null && response.getData() != null) {
                        // Wraps the whole response; the fragment accepts it only when it is a
                        // ResPlayData instance.
                        statusEvents.setValue(new StatusValue<>(response, PlayState.PLAY_LOTTO_API_SUCCESS));
                    }
                }, throwable -> {
                    hideLoading();
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        // The error message acts as a code; only the two strings below become
                        // status events, and every other code or non-ApiException goes through
                        // handleError.
                        String errorCode = exception.getErrorMessage();
                        switch (errorCode) {
                            case "NOT_ENOUGH_TOKEN_FOR_LOTTO":
                                statusEvents.setValue(new StatusValue<>(PlayState.NOT_ENOUGH_TOKEN_FOR_LOTTO));
                                break;
                            case "NOT_ELIGIBLE_AGE":
                                statusEvents.setValue(new StatusValue<>(PlayState.NOT_ELIGIBLE_AGE));
                                break;
                            default:
                                handlePlayError(throwable);
                                break;
                        }
                    } else {
                        handlePlayError(throwable);
                    }
                });
    }

    @Override
    public void initialize() {

    }


    @SuppressLint("CheckResult")
    public void loadCurrentLotto() {
        showLoading();
        new LottoRepositoryImpl()
                .getCurrentLotto()
                .subscribe(response -> {
                    hideLoading();
                    // CURRENT_LOTTO is posted before the response is stored and before any null
                    // check, so a null response still counts as a current lotto.
                    statusEvents.setValue(new StatusValue<>(PlayState.CURRENT_LOTTO));
                    currentLotto.setValue(response);
                    if (response != null && response.getData() != null)
                        if (response.getData().getCurrentLotto() != null) {
                            // validTo, prize and description are set only when the nested current
                            // lotto exists; currentDatetime below needs only data.
                            validTo.setValue(response.getData().getCurrentLotto().getValidTo());
                            prize.setValue(response.getData().getCurrentLotto().getPrize());
                            description.setValue(response.getData().getCurrentLotto().getDescription());
                        }
                    if (response != null && response.getData() != null) {
                        currentDatetime.setValue(response.getData().getCurrentDatetime());
                    }
                }, throwable -> {
                    handleError(throwable);
                    // A failed load both reports the error and switches the fragment to its
                    // no-current-lotto view.
                    statusEvents.setValue(new StatusValue<>(PlayState.NO_CURRENT_LOTTO));
                    hideLoading();
                });
    }

    @SuppressLint("CheckResult")
    public void fetchLatestResult() {
        showLoading();
        new LottoRepositoryImpl()
                .getLatestResult()
                .subscribe(response -> {
                    hideLoading();
                    latestResult.setValue(response);
                    if (response != null && response.getData() != null) {
                        if (response.getData().getWinnerSeries() != null) {
                            final String affirmsr = response.getData().getWinnerSeries().getSeriesCode();
                            // Splits on each single whitespace character, so "A B  C" gives "A",
                            // "B", "", "C"; trailing empty pieces are dropped by split.
                            final String[] affirmSeries = affirmsr.split("\\s");
                            seriesCodes.setValue(affirmSeries);
                        }
                    }

                    if (response != null && response.getData() != null) {
                        if (response.getData().getWinnerSeries() != null) {
                            // The result date is stored after formatting by
                            // AppUtils.formatLongDate.
                            resultDate.setValue(AppUtils.formatLongDate(response.getData().getWinnerSeries().getResultDate()));
                        }
                    }

                }, throwable -> {
                    handleError(throwable);
                    hideLoading();
                });
    }

    @SuppressLint("CheckResult")
    public void fetchWinnerCount() {
        showLoading();
        new LottoRepositoryImpl()
                .getLottoWinnerCount()
                .subscribe(response -> {
                    hideLoading();
                    if (response != null && response.getData() != null) {
                        // For example, a count of 42 yields "42 " followed by the
                        // winners_till_date string.
                        if (response.getData().getCount() != 0) {
                            winnersText.setValue((response.getData().getCount() + " " + getApplication().getString(R.string.winners_till_date)));
                        } else {
                            winnersText.setValue("");
                        }
                    }
                }, throwable -> {
                    handleError(throwable);
                    hideLoading();
                });
    }

    public SingleLiveEvent<StatusValue> getStatusEvents() {
        return statusEvents;
    }


    public androidx.lifecycle.MutableLiveData<ResCurrentLotto> getCurrentLottoLiveData() {
        return currentLotto;
    }

    public androidx.lifecycle.MutableLiveData<String> getPrizeLiveData() {
        return prize;
    }

    public androidx.lifecycle.MutableLiveData<String> getWinnerCountLiveData() {
        return winnersText;
    }
}

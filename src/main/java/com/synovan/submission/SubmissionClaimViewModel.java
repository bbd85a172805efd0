/*
 * Backs the submission and claim screen with three server calls: the lotto list, one page of
 * submission history and a claim. Each call toggles the shared loading state and publishes its
 * result through its own LiveData. A null response or null data publishes nothing. Failures go to
 * the base handleError, and claim failures also publish their error message with its localized
 * text.
 */
package com.synovan.submission;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Pair;

import app.com.networkmanager.error.ApiException;

import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.session.SessionStore;

import data.remote.submission.claim.ClaimApi;
import data.remote.submission.claim.ClaimApiImpl;
import data.remote.submission.history.SubmissionApiImpl;

import datamanager.model.submission.claimNow.ClaimNowRequest;
import datamanager.model.submission.lottoHistory.SubmissionHistoryRes;
import datamanager.model.submission.lottoList.LottoListRes;

public class SubmissionClaimViewModel extends BaseViewModel {
    /**
     * Package-private, so code in the same package can reach it directly as well as through
     * getSubmissionHistory.
     */
    SingleLiveEvent<SubmissionHistoryRes> submissionHistory = new SingleLiveEvent<>();

    private SingleLiveEvent<Pair<String, Object>> claimResult = new SingleLiveEvent<>();
    /**
     * A MutableLiveData keeps its last value and hands it to observers that attach later.
     */
    androidx.lifecycle.MutableLiveData<LottoListRes> lottoListResult = new androidx.lifecycle.MutableLiveData<>();

    public SubmissionClaimViewModel(Application application) {
        super(application);
    }

    /**
     * Only delegates to the base handleError.
     */
    private void handleSubmissionError(Throwable throwable) {

        handleError(throwable);

    }

    @SuppressLint("CheckResult")
    public void fetchSubmissionHistory(String token, String lottoId, String pageNo, String pageSize) {

        showLoading();
        SubmissionApiImpl submissionApi = new SubmissionApiImpl();
        submissionApi.fetchSubmissionHistory(token, lottoId, pageNo, pageSize)
                .subscribe(submissionHistoryRes -> {
                    hideLoading();
                    if (submissionHistoryRes != null && submissionHistoryRes.getData() != null) {
                        // setValue must run on the main thread, unlike the postValue used in
                        // claimLotto.
                        submissionHistory.setValue(submissionHistoryRes);
                    }
                }, e -> {
                    hideLoading();
                    handleSubmissionError(e);
                });
    }

    /**
     * Claims the entry with the given consume id using the session token. On success it posts
     * "SUCCESS" with the response data, which the fragment casts to ClaimSubmissionResponseData.
     */
    public void claimLotto(String id) {
        showLoading();
        ClaimApi claimApi = new ClaimApiImpl();
        ClaimNowRequest request = new ClaimNowRequest();
        request.setConsumeId(id);
        claimApi.claimLotto(SessionStore.getSession().getToken(), request)
                .subscribe(response -> {
                    hideLoading();
                    if (response != null && response.getData() != null) {
                        claimResult.postValue(new Pair<String, Object>("SUCCESS", response.getData()));
                    }
                }, e -> {
                    hideLoading();
                    handleError(e);
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        // The error code is a string resource id, resolved here so the fragment
                        // receives the message text paired with the error message key it switches
                        // on.
                        claimResult.postValue(new Pair<>(apiException.getErrorMessage(), getApplication().getString(apiException.getErrorCode())));
                    }
                });
    }

    @Override
    public void initialize() {

    }

    public SingleLiveEvent<Pair<String, Object>> getClaimResult() {
        return claimResult;
    }

    public SingleLiveEvent<SubmissionHistoryRes> getSubmissionHistory() {
        return submissionHistory;
    }

    public androidx.lifecycle.MutableLiveData<LottoListRes> getLottoList() {
        return lottoListResult;
    }

    @SuppressLint("CheckResult")
    public void fetchLottoList() {
        // The loader shown here is hidden on both the success and error paths.
        showLoading();
        ClaimApiImpl submissionApi = new ClaimApiImpl();
        submissionApi.fetchLottoList(SessionStore.getSession().getToken())
                .subscribe(lottoListRes -> {
                    hideLoading();
                    if (lottoListRes != null && lottoListRes.getData() != null) {
                        lottoListResult.setValue(lottoListRes);
                    }
                }, e -> {
                    hideLoading();
                    handleSubmissionError(e);
                });
    }
}

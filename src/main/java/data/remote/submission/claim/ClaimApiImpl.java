/*
 * Sends the prize-claim calls through the shared API client and hands each back as an Observable
 * that the caller subscribes to. Both methods build the same chain, with a new SchedulerProvider
 * and ErrorMapper per call and no state kept between calls, so a change to one chain belongs in
 * the other too.
 */
package data.remote.submission.claim;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.submission.claimNow.ClaimNowRequest;
import datamanager.model.submission.claimNow.ClaimSubmissionResponse;
import datamanager.model.submission.lottoList.LottoListRes;

import io.reactivex.Observable;

/**
 * Each call wraps one client call in applySchedulers, defaultRetry, errorHandler, in that order.
 */
public class ClaimApiImpl implements ClaimApi {
    @Override
    public Observable<ClaimSubmissionResponse> claimLotto(String token, ClaimNowRequest request) {
        // retryWhen resubscribes to everything above it, so each retry repeats the client call
        // with the same token and request. errorHandler sees only the errors the retry policy
        // passes on.
        return LottoApiClient.getApi().claimLotto(token, request)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<LottoListRes> fetchLottoList(String token) {
        return LottoApiClient.getApi().fetchLottoList(token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}

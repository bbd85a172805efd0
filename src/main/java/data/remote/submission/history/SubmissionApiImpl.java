/*
 * Fetches a draw's submission history one page at a time through the shared API client. The class
 * implements no interface, so callers use it directly, and it holds no state.
 */
package data.remote.submission.history;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.submission.lottoHistory.SubmissionHistoryRes;

import io.reactivex.Observable;

/**
 * Reads one page of a draw's submitted series, wrapped in applySchedulers, defaultRetry,
 * errorHandler, in that order.
 */
public class SubmissionApiImpl {
    /**
     * lottoId, page and pageSize reach the client as the given strings, unparsed, so getting their
     * format right is up to the caller.
     */
    public Observable<SubmissionHistoryRes> fetchSubmissionHistory(String token, String lottoId, String page, String pageSize) {
        return LottoApiClient.getApi().getSubmissionHistory(token, lottoId, page, pageSize)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}

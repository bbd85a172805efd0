/*
 * Implements language() by calling the API client's language endpoint, then applying the shared
 * chain: SchedulerProvider's transformer, RetryPolicy.defaultRetry through retryWhen, and
 * ErrorMapper's handler for errors that outlast the retries.
 */
package app.galrimex;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.storeviews.LanguageResponse;

import io.reactivex.Observable;

public class LanguageRepositoryImpl implements LanguageRepository {
    @Override public Observable<LanguageResponse> language() { return LottoApiClient.getApi().language().compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler()); }
}

/*
 * Sends the terms acceptance through LottoApiClient.getApi() and wraps it with the shared
 * scheduler, retry and error-mapping steps.
 */
package app.terms;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.acceptTermsConditions.TermsResponse;

import io.reactivex.Observable;

public class TermsApiImpl implements TermsApi {

    @Override
    public Observable<TermsResponse> acceptTermsAndConditions(String token) {
        // The client method is spelled acceptTermsandConditions and takes only the token.
        return LottoApiClient.getApi().acceptTermsandConditions(token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}

/*
 * Verifies an email by sending the given token through the shared API client. The scheduler, retry
 * and error-mapping stages are applied in that order.
 */
package app.emailverification;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.BaseResponse;

import io.reactivex.Observable;

public class EmailVerificationRepository implements EmailVerificationSource {

    @Override
    public Observable<BaseResponse> verifyEmail(String token) {
        // The token is the only input, and the result is the generic BaseResponse.
        return LottoApiClient.getApi().emailVerification(token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}

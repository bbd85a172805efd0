/*
 * Submits an FCM request model with the auth token through the shared API client. The call is
 * wrapped in the scheduler transformer, the default retry policy and the ErrorMapper handler.
 */
package app.fcm;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.BaseResponse;
import datamanager.model.fcm.FcmRequestModel;

import io.reactivex.Observable;

public class FcmRepository implements FcmSource {

    @Override
    public Observable<BaseResponse> getFcmToken(FcmRequestModel fcmRequestModel, String authToken) {
        // The model comes first and the token second, in the same order as the API method.
        return LottoApiClient.getApi().getFcmToken(fcmRequestModel, authToken)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }


}

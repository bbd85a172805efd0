/*
 * Saves and fetches the user's profile through the shared API client using the auth token. Both
 * methods return GetProfileModelResponse and apply, in order, the scheduler transformer,
 * resubscription via RetryPolicy.defaultRetry, and ErrorMapper's handler.
 */
package app.profile;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.editProfile.GetProfileData;
import datamanager.model.editProfile.GetProfileModelResponse;

import io.reactivex.Observable;

public class ProfileRepository implements ProfileSource {

    @Override
    public Observable<GetProfileModelResponse> saveProfile(GetProfileData data, String authToken) {
        // The data comes before the token, the same order as the API call it passes them to.
        return LottoApiClient.getApi().saveProfile(data,authToken)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());

    }

    @Override
    public Observable<GetProfileModelResponse> getProfile(String authToken) {
        return LottoApiClient.getApi().getProfile(authToken)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}

/*
 * Fetches, saves and updates a claim profile through the shared API client, passing the caller's
 * auth token to each call. Each method builds the same chain: scheduler transformer, retry via
 * RetryPolicy.defaultRetry, then error mapping through ErrorMapper.
 */
package app.claim;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.BaseResponse;
import datamanager.model.claim.ClaimProfileResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.HashMap;

public final class ClaimProfileRepository implements ClaimProfileSource {
    @Override
    public Observable<ClaimProfileResponse> getClaimProfile(String authToken) {
        // The chain is held in a raw-typed Observable local, so only the method's declared return
        // type sets its element type.
        Observable onErrorResumeNext = LottoApiClient.getApi().getClaimProfile(authToken).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
        return onErrorResumeNext;
    }

    @Override
    public Observable<BaseResponse> saveClaimProfile(String authToken, HashMap<String, RequestBody> map, MultipartBody.Part image) {
        // Form fields arrive as a map of named request bodies and the image as a single multipart
        // part. Both are passed to the API as given.
        Observable onErrorResumeNext = LottoApiClient.getApi().saveClaimProfile(authToken, map, image).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
        return onErrorResumeNext;
    }

    @Override
    public Observable<BaseResponse> updateRequestClaimProfile(String authToken) {
        Observable onErrorResumeNext = LottoApiClient.getApi().updateRequestClaimProfile(authToken).compose(new SchedulerProvider().applySchedulers()).retryWhen(RetryPolicy.defaultRetry()).onErrorResumeNext(new ErrorMapper().errorHandler());
        return onErrorResumeNext;
    }
}

package app.claim;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.BaseResponse;
import datamanager.model.claim.ClaimProfileResponse;

import f.b.e_2;

import i.c0;
import i.h0;

import java.util.HashMap;

public final class ClaimProfileRepository implements ClaimProfileSource {
    @Override
    public e_2<ClaimProfileResponse> getClaimProfile(String authToken) {
        // The chain order here matches the other repositories: schedulers, then
        // RetryPolicy.defaultRetry(), then ErrorMapper's handler.
        e_2 onErrorResumeNext = LottoApiClient.getApi().getClaimProfile(authToken).a(new SchedulerProvider().applySchedulers()).d(RetryPolicy.defaultRetry()).c(new ErrorMapper().errorHandler());
        return onErrorResumeNext;
    }

    @Override
    public e_2<BaseResponse> saveClaimProfile(String authToken, HashMap<String, h0> map, c0.b_2 image) {
        // No checks happen here, so null or empty map entries and the image reach the API call as
        // passed.
        e_2 onErrorResumeNext = LottoApiClient.getApi().saveClaimProfile(authToken, map, image).a(new SchedulerProvider().applySchedulers()).d(RetryPolicy.defaultRetry()).c(new ErrorMapper().errorHandler());
        return onErrorResumeNext;
    }

    @Override
    public e_2<BaseResponse> updateRequestClaimProfile(String authToken) {
        // Only the token is sent. The result is a plain BaseResponse, with no profile data.
        e_2 onErrorResumeNext = LottoApiClient.getApi().updateRequestClaimProfile(authToken).a(new SchedulerProvider().applySchedulers()).d(RetryPolicy.defaultRetry()).c(new ErrorMapper().errorHandler());
        return onErrorResumeNext;
    }
}

package app.emailverification;

import datamanager.model.BaseResponse;

import f.b.e_2;

public interface EmailVerificationSource {
    /**
     * The token is the only input, and the result is a plain BaseResponse.
     */
    e_2<BaseResponse> verifyEmail(String token);
}

/*
 * Contract for verifying an email with a single token.
 */
package app.emailverification;

import datamanager.model.BaseResponse;

import io.reactivex.Observable;

public interface EmailVerificationSource {
    Observable<BaseResponse> verifyEmail(String token);
}

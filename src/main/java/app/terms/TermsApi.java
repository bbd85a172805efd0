/*
 * Declares one call that accepts the terms and conditions for a token.
 */
package app.terms;

import datamanager.model.acceptTermsConditions.TermsResponse;

import io.reactivex.Observable;

public interface TermsApi {

    Observable<TermsResponse> acceptTermsAndConditions(String token);

}

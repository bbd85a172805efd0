package app.terms;

import datamanager.model.acceptTermsConditions.TermsResponse;

import f.b.e_2;

public interface TermsApi {

    /**
     * The token is the only input to this call.
     */
    e_2<TermsResponse> acceptTermsAndConditions(String token);

}

package app.forgotpass;

import datamanager.model.forgotPass.ForgotPassData;
import datamanager.model.forgotPass.MatchSecQuesResponse;
import datamanager.model.forgotPass.PasswordReponse;
import datamanager.model.securityquestion.CustomerSavedQueResponse;
import datamanager.model.securityquestion.CustomerSavedQuestionRequest;
import datamanager.model.securityquestion.MatchSecurityQuestionRequest;

import f.b.e_2;

/**
 * None of these calls takes an auth token.
 */
public interface ForgotPassSource {
    e_2<PasswordReponse> forgotPassEmail2(ForgotPassData forgotPassData);

    e_2<CustomerSavedQueResponse> getSecurityQuestion(CustomerSavedQuestionRequest securityQueRequest);

    e_2<MatchSecQuesResponse> matchSecurityQuestion2(MatchSecurityQuestionRequest securityQusRequest);

}

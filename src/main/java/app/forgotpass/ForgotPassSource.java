/*
 * Contract for the forgot-password steps, each returning its own response model. It sends a reset
 * email, looks up a customer's saved security question from email, ISD code and number, and
 * matches a security question.
 */
package app.forgotpass;

import datamanager.model.forgotPass.ForgotPassData;
import datamanager.model.forgotPass.MatchSecQuesResponse;
import datamanager.model.forgotPass.PasswordReponse;
import datamanager.model.securityquestion.CustomerSavedQueResponse;
import datamanager.model.securityquestion.CustomerSavedQuestionRequest;
import datamanager.model.securityquestion.MatchSecurityQuestionRequest;

import io.reactivex.Observable;

public interface ForgotPassSource {
    Observable<PasswordReponse> forgotPassEmail(ForgotPassData forgotPassData);

    Observable<CustomerSavedQueResponse> getSecurityQuestion(CustomerSavedQuestionRequest securityQueRequest);

    Observable<MatchSecQuesResponse> matchSecurityQuestion(MatchSecurityQuestionRequest securityQusRequest);

}

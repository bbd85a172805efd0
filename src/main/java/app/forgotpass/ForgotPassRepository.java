/*
 * Drives the forgot-password steps over the shared API client: requesting a reset email, fetching
 * a customer's saved security question, and matching a security question. Each method applies the
 * scheduler transformer and then ErrorMapper's handler. There is no retryWhen stage, so the first
 * error goes straight to the mapper and the request is not resubscribed.
 */
package app.forgotpass;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.forgotPass.ForgotPassData;
import datamanager.model.forgotPass.MatchSecQuesResponse;
import datamanager.model.forgotPass.PasswordReponse;
import datamanager.model.securityquestion.CustomerSavedQueResponse;
import datamanager.model.securityquestion.CustomerSavedQuestionRequest;
import datamanager.model.securityquestion.MatchSecurityQuestionRequest;

import io.reactivex.Observable;

public class ForgotPassRepository implements ForgotPassSource {

    @Override
    public Observable<PasswordReponse> forgotPassEmail(ForgotPassData forgotPassData) {
        return LottoApiClient.getApi().forgotPassEmail(forgotPassData)
                .compose(new SchedulerProvider().applySchedulers())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<CustomerSavedQueResponse> getSecurityQuestion(CustomerSavedQuestionRequest securityQueRequest) {
        // The request object is not passed itself. Its email, ISD code and number getters are
        // passed as three separate arguments.
        return LottoApiClient.getApi().getCustomerSecurityQuestion(securityQueRequest.getEmail(), securityQueRequest.getIsdCode(), securityQueRequest.getNumber())
                .compose(new SchedulerProvider().applySchedulers())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<MatchSecQuesResponse> matchSecurityQuestion(MatchSecurityQuestionRequest securityQusRequest) {
        return LottoApiClient.getApi().matchSecurityQuestion(securityQusRequest)
                .compose(new SchedulerProvider().applySchedulers())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

}

/*
 * Implements AuthApi with one wrapper per call. Each method fetches the client from
 * LottoApiClient.getApi() and invokes the matching client method, then applies the
 * SchedulerProvider transformer, retryWhen with RetryPolicy.defaultRetry() and onErrorResumeNext
 * with ErrorMapper's handler, in that order. No state is kept between calls, and each call
 * constructs its own SchedulerProvider and ErrorMapper.
 */
package app.auth;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.BaseResponse;
import datamanager.model.buynow.cart.ResMergeCart;
import datamanager.model.forgotPass.MatchSecQuesResponse;
import datamanager.model.securityquestion.SecurityQuestionResponse;
import datamanager.model.userauthentication.ReqSendOTP;
import datamanager.model.userauthentication.ReqSignUp;
import datamanager.model.userauthentication.ReqVerifyEmail;
import datamanager.model.userauthentication.ReqVerifyOtp;
import datamanager.model.userauthentication.RequestLogin;
import datamanager.model.userauthentication.ResSignUp;
import datamanager.model.userauthentication.ResponseLogin;

import io.reactivex.Observable;

/**
 * Holds no fields; each method returns a chain built on the spot.
 */
public class AuthApiImpl implements AuthApi{
    @Override
    public Observable<ResMergeCart> mergeCart(String token, String localCartId) {
        // The interface names the second argument cartId; here it is localCartId and goes, after
        // the token, to the client method named mergerCart.
        return LottoApiClient.getApi().mergerCart(token,localCartId)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<BaseResponse> deleteUser(String token) {

        return LottoApiClient.getApi().deleteUser(token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<SecurityQuestionResponse> getSecurityQuestionList() {
        return LottoApiClient.getApi().getSecurityQuestionList()
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }


    /**
     * Login sends no token, and retryWhen applies here as on every other call, so a failed login
     * may be resubscribed under RetryPolicy.defaultRetry() before ErrorMapper sees the error.
     */
    @Override
    public Observable<ResponseLogin> login(RequestLogin requestLogin) {
        return LottoApiClient.getApi().login(requestLogin)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    /**
     * Both the token and its type go to the client in the order received.
     */
    @Override
    public Observable<BaseResponse> logout(String token, String tokenType) {
        return LottoApiClient.getApi().logout(token,tokenType)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    /**
     * The ReqSignUp argument goes to the client's registerUser as is.
     */
    @Override
    public Observable<ResSignUp> registerUser(ReqSignUp requestLogin) {
        return LottoApiClient.getApi().registerUser(requestLogin)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<BaseResponse> sendOtp(ReqSendOTP reqSendOTP) {
        return LottoApiClient.getApi().sendOtp(reqSendOTP)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<BaseResponse> verifyEmail(ReqVerifyEmail reqVerifyEmail) {
        return LottoApiClient.getApi().verifyEmail(reqVerifyEmail)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    /**
     * The forgot-password OTP check maps to MatchSecQuesResponse, while verifyOtpRegistration
     * below takes the same ReqVerifyOtp type and returns a BaseResponse.
     */
    @Override
    public Observable<MatchSecQuesResponse> verifyOtpForgotPwd(ReqVerifyOtp reqVerifyOtp) {
        return LottoApiClient.getApi().verifyOtpForgotPwd(reqVerifyOtp)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<BaseResponse> verifyOtpRegistration(ReqVerifyOtp reqVerifyOtp) {
        return LottoApiClient.getApi().verifyOtpRegistration(reqVerifyOtp)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

}

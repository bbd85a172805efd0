/*
 * Declares the account calls as RxJava Observables: login, logout, sign-up, user deletion,
 * security question lookup, OTP sending and checking, email verification, and merging a cart into
 * the account. Only mergeCart, deleteUser and logout take a token; the others carry their data in
 * request objects or take nothing.
 */
package app.auth;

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

public interface AuthApi {

    Observable<ResMergeCart> mergeCart(String token,String cartId);
    Observable<BaseResponse> deleteUser(String token);
    Observable<SecurityQuestionResponse> getSecurityQuestionList();
    Observable<ResponseLogin> login(RequestLogin requestLogin);
    Observable<BaseResponse> logout(String token, String tokenType);
    Observable<ResSignUp> registerUser(ReqSignUp user);

    Observable<BaseResponse> sendOtp(ReqSendOTP reqSendOTP);
    Observable<BaseResponse> verifyEmail(ReqVerifyEmail reqVerifyOtp);
    /**
     * Unlike the other verification calls, the forgot-password OTP check answers with a
     * MatchSecQuesResponse rather than a BaseResponse.
     */
    Observable<MatchSecQuesResponse> verifyOtpForgotPwd(ReqVerifyOtp reqVerifyOtp);
    Observable<BaseResponse> verifyOtpRegistration(ReqVerifyOtp reqVerifyOtp);


}

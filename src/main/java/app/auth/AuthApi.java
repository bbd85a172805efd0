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

import f.b.e_2;

/**
 * Account, session and OTP calls; only mergeCart, deleteUser and logout take a token.
 */
public interface AuthApi {

    /**
     * The implementation names the second argument localCartId; it carries the same value.
     */
    e_2<ResMergeCart> mergeCart(String token,String cartId);
    e_2<BaseResponse> deleteUser(String token);
    e_2<SecurityQuestionResponse> getSecurityQuestionList();
    e_2<ResponseLogin> login(RequestLogin requestLogin);
    e_2<BaseResponse> logout(String token, String tokenType);
    e_2<ResSignUp> registerUser(ReqSignUp user);

    e_2<BaseResponse> sendOtp(ReqSendOTP reqSendOTP);
    e_2<BaseResponse> verifyEmail(ReqVerifyEmail reqVerifyOtp);
    e_2<MatchSecQuesResponse> verifyOtpForgotPwd(ReqVerifyOtp reqVerifyOtp);
    e_2<BaseResponse> verifyOtpRegistration(ReqVerifyOtp reqVerifyOtp);


}

/*
 * Runs the login screen's network calls (login, cart creation, cart merge and resending the
 * verification email) and reports every outcome through the single shared `result` event. Each
 * outcome is a Result tagged with a LoginResult, so one observer tells the cases apart by that
 * tag. Each call shows the loader and subscribes to an Rx call. Failures go through
 * handleLoginError, which maps known server error messages to either a tagged Result or a toast.
 * The cart id is shared through SecurePrefs under "cart_id": createCart writes it, and mergeCart
 * reads it, then overwrites or removes it.
 */
package com.synovan.auth;

import android.annotation.SuppressLint;
import android.app.Application;

import app.com.networkmanager.error.ApiException;

import com.synovan.util.SecurePrefs;
import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.login.LoginResult;
import com.synovan.login.Result;
import com.synovan.session.SessionStore;

import app.auth.AuthApiImpl;
import app.checkout.CartApi;
import app.checkout.CartApiImpl;
import app.emailverification.EmailVerificationRepository;

import datamanager.model.userauthentication.RequestLogin;
import datamanager.model.userauthentication.ResponseLogin;

public class AuthViewModel extends BaseViewModel {

    /**
     * The only output channel of this view model; the LoginResult inside each Result tells the
     * observer which call finished and how.
     */
    private SingleLiveEvent<Result> result = new SingleLiveEvent<>();


    public SingleLiveEvent<Result> getResult() {
        return result;
    }

    public AuthViewModel(Application application) {
        super(application);
        // Instances created and discarded; no state is kept from them.
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new RequestLogin();
        new ResponseLogin();
    }

    @Override
    public void initialize() {
    }

    /**
     * Always runs the base handleError first, then adds login-specific handling for ApiException
     * only. The error code is used as a string resource id, both for toasts and inside Result.
     * Messages other than the four cases below get nothing beyond the base handling.
     */
    private void handleLoginError(Throwable throwable) {
        handleError(throwable);
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            switch (apiException.getErrorMessage()) {
                // Mobile-number and unverified-email errors are posted as Results so the screen
                // can react; the credential and email-limit errors only show a toast and post
                // nothing.
                case "MOBILE_NUMBER_INVALID":
                    result.setValue(new Result(apiException.getErrorCode(), LoginResult.MOBILE_ERROR));
                    break;
                case "INVALID_CREDENTIAL":
                    showToastFromResource(apiException.getErrorCode());
                    break;
                case "EMAIL_LIMIT_EXCEED":
                    showToastFromResource(apiException.getErrorCode());
                    break;
                case "EMAIL_NOT_VERIFIED":
                    result.setValue(new Result(apiException.getErrorCode(), LoginResult.EMAIL_NOT_VERIFIED));
                    break;
            }
        }
    }

    @SuppressLint("CheckResult")
    public void login(RequestLogin request) {
        showLoading();
        // Only code 200 posts LOGIN_SUCCESS; the loader stays for the terms or cart step that
        // follows. Any other code and the error path hide it.
        new AuthApiImpl().login(request).subscribe( responseLogin -> {
            if(responseLogin.getCode() == 200) {
                result.setValue(new Result(responseLogin, LoginResult.LOGIN_SUCCESS));
            } else {
                hideLoading();
            }
        }, e -> {
            hideLoading();
            handleLoginError(e);
        });

    }

    @SuppressLint("CheckResult")
    public void createCart(String location) {
        CartApi cartApi = new CartApiImpl();
        showLoading();
        if(SessionStore.isLoggedIn()) {
            cartApi.createCart(location).subscribe(resCreateCart -> {
                if (resCreateCart != null) {
                    hideLoading();
                    // Stores the new cart id as a string, for example 57 becomes "57", which
                    // mergeCart later reads back.
                    SecurePrefs.getInstance().putString("cart_id", String.valueOf(resCreateCart.getCartId()));
                    result.setValue(new Result(LoginResult.CART_MERGED));
                }
            }, e -> {
                hideLoading();
                handleLoginError(e);
            });
        } else {
            hideLoading();
        }
    }

    @SuppressLint("CheckResult")
    public void mergeCart(String location) {
        showLoading();
        new AuthApiImpl().mergeCart(SecurePrefs.getInstance().getStringOrNull("cart_id"), location).subscribe( responseLogin -> {
                hideLoading();
                SecurePrefs.getInstance().putString("cart_id", responseLogin.getCartData().getCartId());
                result.setValue(new Result(LoginResult.CART_MERGED));
        }, e -> {
            // On failure the stored cart id is dropped, and CART_MERGED is still posted after the
            // error handling, so the observer receives the same tag whether the merge worked or
            // not.
            SecurePrefs.getInstance().remove("cart_id");
            hideLoading();
            handleLoginError(e);
            result.setValue(new Result(LoginResult.CART_MERGED));
        });

    }
    @SuppressLint("CheckResult")
    public void resendVerificationEmail(String email) {
        showLoading();
        EmailVerificationRepository emailVerificationRepository = new EmailVerificationRepository();
        emailVerificationRepository.verifyEmail(email).subscribe( res -> {
            hideLoading();
            // Only code 200 posts SUCCESS.
            if(res.getCode() == 200){
                result.setValue(new Result(res, LoginResult.SUCCESS));
            }
        }, e -> {
            hideLoading();
            handleLoginError(e);
        });
    }
}

/*
 * Exposes the views of a mobile login layout to subclasses through two sets of public final fields
 * that point at the same objects. One set is named after the layout's views and the other after
 * login screen roles. The constructor takes every view in layout order and passes the first three
 * arguments to ViewDataBinding. It assigns every kept view except layoutCoordinator to both names,
 * so a change made through either field shows on the same view.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

public abstract class MobileLoginBaseBinding extends ViewDataBinding {

    public final AppActionButton buttonSubmit;
    public final CoordinatorLayout layoutCoordinator;
    public final AppInputView inputCountryCode;
    public final AppInputView inputField;
    public final RelativeLayout layoutBottom;
    public final MobileInputView inputMobile;

    public final RelativeLayout layoutTop;
    public final TextView textMobileLabel;
    public final TextView textLabel;
    // the same views under the names the login screen uses
    public final AppActionButton loginButton;
    public final AppInputView emailInput;
    public final AppInputView passwordInput;
    public final MobileInputView mobileInput;
    public final RelativeLayout mobileLayout;
    public final RelativeLayout closeButton;
    public final TextView forgotPasswordText;
    public final TextView signUpText;

    protected MobileLoginBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppActionButton buttonMobileLogin
        , LinearLayout ll_click_index_crown
        , LinearLayout ll_lastPlayDate
        , AppInputView inputOtp
            , TextView textOtpLabel
            , TextView textOtpHint
            , LinearLayout inputLayoutCountryCode
        , MobileInputView inputMobile
        , CoordinatorLayout layoutMobileLogin
        , LinearLayout llWelcomelayout
        , LinearLayout layoutRoot
        , ImageView splashlogo
        , AppInputView inputCountryCode
        , LinearLayout layoutMobile
        , RelativeLayout layoutBottom
        , ScrollView detailContainer
            , TextView textMobileLabel
        , RelativeLayout layoutTop
        , TextView textStatus
            , TextView textCrownLabel
        , TextView textLastPlayDt) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSubmit = buttonMobileLogin;
        // layoutCoordinator is the only kept view without a second name.
        this.layoutCoordinator = layoutMobileLogin;
        this.inputCountryCode = inputCountryCode;
            // inputField and textLabel come from the OTP views, not from inputCountryCode or
            // textMobileLabel.
            this.inputField = inputOtp;
        this.layoutBottom = layoutBottom;
        this.textMobileLabel = textMobileLabel;
            this.inputMobile = inputMobile;
            this.textLabel = textOtpLabel;
        this.layoutTop = layoutTop;
        this.loginButton = buttonMobileLogin;
        // emailInput is the OTP input, the same object as inputField.
        this.emailInput = inputOtp;
        // passwordInput is the country code input, the same object as inputCountryCode.
        this.passwordInput = inputCountryCode;
        this.mobileInput = inputMobile;
        this.mobileLayout = layoutBottom;
        // closeButton is the top RelativeLayout, the same object as layoutTop, so a listener set
        // through either name lands on one view.
        this.closeButton = layoutTop;
        // forgotPasswordText is the OTP label (textLabel), and signUpText is textMobileLabel.
        this.forgotPasswordText = textOtpLabel;
        this.signUpText = textMobileLabel;
    }
}

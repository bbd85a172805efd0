/*
 * Runs the first step of password recovery, taking an email or a mobile number and, by the
 * security-question checkbox, starting one of three flows. The flows are an email reset link, an
 * OTP to the mobile, or a lookup of the saved security question. The two text watchers make the
 * email and mobile fields mutually exclusive and keep the action button's enabled state current.
 * The click handler validates the input and calls the view model, and observeViewModel turns each
 * result status into a dialog, the OTP dialog or navigation. Navigation goes to
 * SecurityQuestionFragment or, after OTP verification, to ChangePasswordFragment. otpListener
 * sends resend and submit events from the OTP dialog back to the same view model, using the mobile
 * values the user entered.
 */
package com.synovan.forgotPassword.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.databinding.AbstractLoginFormBinding;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.userauthentication.signup.view.OtpVerificationFragment;
import com.synovan.util2.MobileInputValidator;
import com.synovan.passwordrecovery.ForgotPasswordViewModel;

import datamanager.model.forgotPass.ForgotPassData;
import datamanager.model.forgotPass.MatchSecQuesResponse;
import datamanager.model.securityquestion.CustomerSavedQueResponse;
import datamanager.model.securityquestion.CustomerSavedQuestionRequest;
import datamanager.model.securityquestion.ErrorModel;
import datamanager.model.securityquestion.SecurityQuestionData;

import java.util.Objects;

public class ForgotPasswordFragment extends BaseBindingFragment<ForgotPasswordViewModel> {

    /**
     * Assigned in bindViewModel; every watcher, listener and observer below reads it, so none may
     * run before bindViewModel.
     */
    private AbstractLoginFormBinding binding;
    /**
     * Created once per bindViewModel and refilled on each email reset click, so earlier values are
     * overwritten.
     */
    private ForgotPassData forgotPassData;
    /**
     * Kept so a repeated OPEN_OTP_VERIFICATION can detect a dialog already showing, and so
     * OTP_VERIFIED can dismiss it.
     */
    private OtpVerificationFragment otpFragment;
    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected ForgotPasswordViewModel createViewModel() {
        // The view model is scoped to this fragment, so SecurityQuestionFragment, which calls the
        // same method on itself, gets a separate instance.
        return ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void onRetry() {

    }

    /**
     * Typing an email clears the country code, mobile and mobile error, then dims the mobile
     * field, so only one channel is filled at a time.
     */
    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                binding.mobileInput.setCountryCode("");
                binding.mobileInput.setMobile("");
                binding.mobileInput.setError("");
                binding.emailInput.setAlpha( 1.0f);
                binding.mobileInput.setAlpha(1.0f);
                // Of the three alpha calls the last wins: email ends fully opaque and mobile at
                // 0.4.
                binding.mobileInput.setAlpha(0.4f);
            }
            updateActionButton();
        }
    };

    /**
     * Mirrors emailWatcher: typing a mobile clears the email text and its error and dims the email
     * field to 0.4.
     */
    private TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            binding.mobileInput.setError(null);
            if (!TextUtils.isEmpty(s.toString())) {
                binding.emailInput.setInputText("");
                binding.emailInput.setErrorMsg("");
                binding.emailInput.setAlpha(1.0f);
                binding.emailInput.setAlpha(0.4f);
                binding.mobileInput.setAlpha(1.0f);

            }
            // Any mobile edit removes the tick icon that OTP_VERIFIED may have set, because the
            // verified number has changed.
            binding.mobileInput.setTooltipDrawable(0);
            updateActionButton();
        }
    };

    /**
     * The button is disabled only when email is empty and either the country code or the mobile is
     * empty. For example, email "", code "971", mobile "" disables it; any non-empty email enables
     * it.
     */
    private void updateActionButton() {
        if (TextUtils.isEmpty(binding.emailInput.getInputText()) && (TextUtils.isEmpty(binding.mobileInput.getCountryCode()) || TextUtils.isEmpty(binding.mobileInput.getMobile()))) {
            binding.actionButton.setEnable(false);
        } else {
            binding.actionButton.setEnable(true);
        }
    }

    /**
     * Registers the result, loading and saved-question observers. It is called once from
     * bindViewModel, after binding is assigned.
     */
    private void observeViewModel() {
        // This observer is tied to the activity's lifecycle, while the loading and saved-question
        // observers use the fragment.
        viewModel.getPasswordResultLiveData().observe(getActivity(), outcomeModel -> {
            switch (outcomeModel.getStatus()) {
                case SUCCESS:
                    showMessage(getString(R.string.reset_password_link_msg));
                    break;

                case RECORDS_NOT_FOUND:
                    showMessage(getString(R.string.user_not_registered));
                    break;

                // The payload is an ErrorModel whose getErrorMessage() is a string resource id,
                // resolved here with getString.
                case SECURITY_QUES_EROR:
                    ErrorModel errorModel = (ErrorModel) outcomeModel.getData();
                    showMessage(getString(errorModel.getErrorMessage()));
                    break;

                case NOT_REGISTRATION:
                    showMessage(getString(R.string.not_registered_user));
                    break;

                case MOBILE_NUMBER_INVALID:
                    showMessage(getString(R.string.invalid_mobile));
                    break;

                // Here the payload is a string resource id; a null payload shows nothing.
                case INVALID_OTP:
                    if(outcomeModel.getData() != null) {
                        int resId = (int) outcomeModel.getData();
                        showConfirmDialog("", getString(resId), getString(R.string.ok), null, null);
                    }
                    break;

                case INTERNAL_ERROR:
                    showMessage(getString(R.string.some_error_occured));
                    break;

                case OPEN_OTP_VERIFICATION:
                    // A repeated OPEN_OTP_VERIFICATION, for example after a resend, does not
                    // create a second instance while the current one's dialog reports isShowing().
                    if (otpFragment != null && otpFragment.getDialog() != null && otpFragment.getDialog().isShowing())
                        break;
                    otpFragment = OtpVerificationFragment.newInstance();
                    otpFragment.setListener(otpListener);
                    otpFragment.setCancelable(false);
                    showFragment(otpFragment,"OTP fragment");

                    break;

                case OTP_ALREADY_SENT:
                    showMessage(getString(R.string.otp_already_sent));
                    break;

                // Relies on otpFragment having been set by an earlier OPEN_OTP_VERIFICATION,
                // because it is dismissed without a null check.
                case  OTP_VERIFIED:

                    MatchSecQuesResponse response = (MatchSecQuesResponse) outcomeModel.getData();
                    binding.mobileInput.setTooltipDrawable(R.drawable.ic_done);
                    binding.mobileInput.setTooltipClickListener(null);
                    otpFragment.dismiss();

                    ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                    Bundle bundle = new Bundle();
                    // The mobile and ISD values are read from the inputs now, so they are the ones
                    // the OTP was verified against only if unchanged since.
                    bundle.putString("Mobile", binding.mobileInput.getMobile());
                    bundle.putString("isd_code", binding.mobileInput.getCountryCode());
                    // The reset token from the verify response lets ChangePasswordFragment reset
                    // the password without the old one.
                    bundle.putString("rp_token", response.getRpToken().getToken());
                    changePasswordFragment.setArguments(bundle);
                    ((ForgotPasswordActivity) Objects.requireNonNull(getActivity())).replaceFragment(R.id.fly_fragment_container, changePasswordFragment);
                    break;
            }
        });

        // Shows a non-cancelable loader while a request is in flight and hides it when the view
        // model reports false.
        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();

            }
        });

        // A saved question goes straight to the security-question screen.
        viewModel.getSavedQuestionLiveData().observe(this, response -> {
            navigateToSecurityQuestion(response);
        });
    }

    /**
     * Wraps the one-button confirm dialog with a listener whose callbacks do nothing, so the
     * dialog is informational only.
     */
    private void showMessage(String msg){
        showConfirmDialog("", msg, getString(R.string.ok), null, new BaseFragment.ConfirmListener() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * The bundle keys security_question, isd_code, mobile_number and email are the ones
     * SecurityQuestionFragment.readArguments reads back.
     */
    private void navigateToSecurityQuestion(CustomerSavedQueResponse response) {
        SecurityQuestionData data = response.getSecurityQuestionData();
        Fragment fragment = new SecurityQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("security_question",data.getQuesText());
        bundle.putString("isd_code",binding.mobileInput.getCountryCode());
        bundle.putString("mobile_number",binding.mobileInput.getMobile());
        bundle.putString("email",binding.emailInput.getInputText());
        fragment.setArguments(bundle);
        ((ForgotPasswordActivity) Objects.requireNonNull(getActivity())).replaceFragment(R.id.fly_fragment_container,fragment);
        binding.mobileInput.setTooltipDrawable(0);
    }

    @Override
    public void bindViewModel(View view, ForgotPasswordViewModel viewModel) {

        binding = (AbstractLoginFormBinding) getBinding();
        forgotPassData = new ForgotPassData();
        // Watchers and observers are registered before the click listener, so the first click
        // already has result handling in place.
        binding.emailInput.addTextWatcher(emailWatcher);
        binding.mobileInput.setMobileTextChangeListener(mobileWatcher);
        observeViewModel();

        binding.actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                boolean isValid = true;
                // The email pattern needs a local part, "@", a domain and a dot. The top-level
                // part after the last dot may be empty: "a@b." passes and "a@b" fails.
                if (!MobileInputValidator.matchesPattern(binding.emailInput.getInputText(), "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]*$")) {
                    binding.emailInput.setErrorMsg(getString(R.string.invalid_email));
                    isValid = false;
                } else
                    binding.emailInput.setErrorMsg("");


                if (!MobileInputValidator.validateMobileInput(binding.mobileInput, getActivity())) {
                    isValid = false;
                }

                // Country code and mobile share one error slot, so if both fail, the mobile
                // message set next replaces the country-code message.
                if (!MobileInputValidator.isPositiveNumber(binding.mobileInput.getCountryCode())) {
                    binding.mobileInput.setError(getString(R.string.invalid_cc));
                    isValid = false;
                }

                // A mobile that is not a positive number stops here without a request, whatever
                // isValid holds.
                if (!MobileInputValidator.isPositiveNumber(binding.mobileInput.getMobile())) {
                    binding.mobileInput.setError(getString(R.string.invalid_mobile));
                }else{

                    CustomerSavedQuestionRequest request = new CustomerSavedQuestionRequest();
                    if (isValid) {
                        // Email takes precedence over mobile. With the checkbox unchecked, email
                        // sends a reset link using the "email_reset" template and mobile sends an
                        // OTP. With it checked, both build a request for the saved question.
                        if (!TextUtils.isEmpty(binding.emailInput.getInputText())) {
                            String email = binding.emailInput.getInputText();
                            forgotPassData.setmEmail(email);
                            forgotPassData.setmTemplate("email_reset");
                            if (!binding.securityQuestionCheckBox.isChecked()) {
                                viewModel.resetPassword(forgotPassData);
                                return;
                            } else {
                                request.setEmail(email);
                            }
                        } else if (!TextUtils.isEmpty(binding.mobileInput.getInputText())) {
                            if (!binding.securityQuestionCheckBox.isChecked()) {

                                viewModel.sendOtpForPassword(binding.mobileInput.getCountryCode(), binding.mobileInput.getMobile());
                                return;

                            } else {
                                request.setIsdCode(binding.mobileInput.getCountryCode());
                                request.setNumber(binding.mobileInput.getMobile());
                            }
                        } else {
                            // Neither email nor mobile is filled, so no request is sent.
                            return;
                        }
                        viewModel.fetchSavedQuestion(request);

                    }
                }

            }
        });

        binding.emailInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }


    @Override
    public void onResume() {
        // Sets the host toolbar title on every onResume() call. The host must be a
        // ForgotPasswordActivity.
        super.onResume();
        ((ForgotPasswordActivity) Objects.requireNonNull(getActivity())).binding.toolbarLayout.toolbar.setTitle(getString(R.string.forgot_password));
    }


    /**
     * Both callbacks read the current inputs, so resend and verify use whatever mobile is entered
     * when the user acts in the dialog.
     */
    private OtpVerificationFragment.OtpListener otpListener = new OtpVerificationFragment.OtpListener() {
        @Override
        public void onResendRequested() {
            viewModel.sendOtpForPassword(binding.mobileInput.getCountryCode(), binding.mobileInput.getMobile());
        }

        @Override
        public void onOtpSubmitted(String otp) {
            viewModel.verifyOtpForPassword(otp,binding.mobileInput.getCountryCode(), binding.mobileInput.getMobile());

        }


    };

}

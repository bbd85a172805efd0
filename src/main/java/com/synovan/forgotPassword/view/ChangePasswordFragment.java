/*
 * Shows the password change form in two modes, picked by SessionStore.isLoggedIn each time that is
 * checked. When logged in, the user enters the current password in secondInput, the new one in
 * thirdInput and its repeat in firstInput, and the request is sent with the session token. When
 * logged out, only the new password and its repeat are used, and the request carries the reset
 * token plus the mobile number or email from the arguments. bindViewModel must run first: it sets
 * activity and binding, registers the observers and reads the arguments before the listeners are
 * attached. Results arrive through the view model's LiveData and are shown as dialogs.
 */
package com.synovan.forgotPassword.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.FormCardBinding;
import com.synovan.passwordrecovery.ForgotPasswordViewModel;
import com.synovan.session.SessionStore;
import com.synovan.util2.MobileInputValidator;
import com.synovan.widgets.AppInputView;

import datamanager.model.forgotPass.ChangePassword.ChangePaswordData;
import datamanager.model.forgotPass.changePass.ChangePassData;
import datamanager.model.forgotPass.changePass.ChangePassRequest;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChangePasswordFragment extends BaseBindingFragment<ForgotPasswordViewModel> {

    /**
     * Holds the mobile number, or the email address when isdCode is null, for the logged-out
     * request.
     */
    private String mobile;
    /**
     * Reset token from the arguments, used only in the logged-out request. handleExpiredSession
     * clears it.
     */
    private String rpToken;
    /**
     * Null selects the email form of the logged-out request.
     */
    private String isdCode;
    private Activity activity;

    private FormCardBinding binding;
    private String password;
    private String currentPassword;

    @Override
    protected void onRetry() {

    }

    public void observePasswordResult(){
        viewModel.getPasswordResultLiveData().observe(this, forgotResult -> {
            // Any status not listed in this switch shows no dialog.
            switch (forgotResult.getStatus()) {
                case SUCCESS:
                    // Only success passes true, so only this dialog finishes the host activity
                    // when it is confirmed.
                    showDialog(getString(R.string.password_changed),true);
                    break;
                case NOT_REGISTRATION:
                    showDialog(getString(R.string.user_not_registered),false);
                    break;

                case PASSWORD_CHARACTERS_INVALID:
                case MIN_PASSWORD_LENGTH:
                    showDialog(getString(R.string.password_is_invalid),false);
                break;
                // CURRENT_PASSWORD_INVALID and PASSWORD_NOT_MATCHED share the current-password message.
                case CURRENT_PASSWORD_INVALID:
                    showDialog(getString(R.string.current_pswrd_invalid),false);
                    break;
                case INVALID_RESET_PASSWORD_TOKEN:
                    handleExpiredSession();
                    // falls through to show the generic error
                case INTERNAL_ERROR:
                   showDialog(getString(R.string.some_error_occured),false);
                    break;
                case MIN_PASSWORD_USE:
                    showDialog(getString(R.string.try_new_password),false);
                    break;
                case PASSWORD_ALREADY_USED:
                    showDialog(getString(R.string.password_already_used),false);
                    break;
                case MAX_PASSWORD_LENGTH:
                    showDialog(getString(R.string.max_password_length),false);
                    break;
                case PASSWORD_NOT_MATCHED:
                    showDialog(getString(R.string.current_pswrd_invalid),false);
                    break;
                case DIFFERENT_FROM_EMAIL:
                    showDialog(getString(R.string.diffrent_from_user_credential),false);
                    break;


            }
        });
        viewModel.getLoadingState().observe(this, aBoolean -> {
            if (aBoolean) {
                showLoading(this.getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });
    }

    /**
     * The session (logged in) or the reset token (logged out) is no longer valid: the session is
     * cleared, or the token dropped, so a new attempt starts over.
     */
    private void handleExpiredSession() {
        if (SessionStore.isLoggedIn()) {
            SessionStore.clearSession();
        } else {
            // With the token gone, a later submit in this mode sends the request with a null reset
            // token.
            rpToken = null;
        }
    }

    /**
     * activity is set in bindViewModel, so a finishing dialog relies on that having run first.
     */
    public void showDialog(String Msg, Boolean isFinish) {
        showConfirmDialog("", Msg, getString(R.string.ok), null, new BaseFragment.ConfirmListener() {
            @Override
            public void onPositive() {
                if (isFinish) {
                    activity.finish();
                }
            }
            @Override
            public void onNegative() {
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void bindViewModel(View view, ForgotPasswordViewModel viewModel) {
        activity = getActivity();
        binding = (FormCardBinding) getBinding();
        observePasswordResult();
        // The container is made visible only in the logged-in mode. Otherwise it keeps the
        // visibility set by the layout.
        if(SessionStore.isLoggedIn()){
            binding.container.setVisibility(View.VISIBLE);
        }
        ChangePassRequest changePassRequest = new ChangePassRequest();
        // Without arguments, mobile, isdCode and rpToken stay null. ForgotPasswordActivity passes
        // only Mobile and isd_code, and only when logged in, and that mode's request uses none of
        // these three values.
        if (getArguments() != null) {
            mobile = getArguments().getString("Mobile");
            isdCode = getArguments().getString("isd_code");
            rpToken = getArguments().getString("rp_token");
        }
        setupTextWatchers();
        setupPasswordFields();
        setupSubmitButton();
    }

    private void setupTextWatchers() {
        // All three watchers run the same check after each edit and pick the rule by the current
        // login state. The button is re-evaluated only on edits, so before the first edit its
        // state is whatever it starts with.
        binding.thirdInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (SessionStore.isLoggedIn()){
                    updateButtonStateWithConfirm();
                }else {
                    updateButtonStateWithoutConfirm();
                }
            }
        });

        binding.firstInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (SessionStore.isLoggedIn()){
                    updateButtonStateWithConfirm();
                }else {
                    updateButtonStateWithoutConfirm();
                }
            }
        });


        binding.secondInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (SessionStore.isLoggedIn()){
                    updateButtonStateWithConfirm();
                }else {
                    updateButtonStateWithoutConfirm();
                }
            }
        });
    }

    private void setupSubmitButton() {
        binding.actionButton.setOnClickListener(v -> {
            AtomicBoolean isCorrectData = new AtomicBoolean(false);

            // The new password must be at least 8 characters with no whitespace, and must contain
            // an Arabic or Latin letter, an Arabic-Indic or ASCII digit and one of the listed
            // symbols. For example, abcd123! passes, abcdefgh fails for lack of a digit, and ab
            // cd123! fails on the space.
            boolean isPasswordInvalid = !MobileInputValidator.matchesPattern(binding.thirdInput.getInputText(),
                    "^(?=.{8,})(?=.*[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z])(?=.*[\\u0660-\\u06690-9])(?=.*[-.!@#$%_\"\u2019\\^\\&\\?])[^\\s]*$");
            // Strength is checked before the match, so a weak password only gets the toast, even
            // if the repeat differs.
            if (isPasswordInvalid) {
                binding.thirdInput.setErrorMsg("");
                binding.firstInput.setErrorMsg("");
                Toast.makeText(getContext(), R.string.password_is_invalid, Toast.LENGTH_LONG).show();
            }

            else if (!this.binding.thirdInput.getInputText().equals(this.binding.firstInput.getInputText())) {
                binding.thirdInput.setErrorMsg("");
                binding.firstInput.setErrorMsg(getString(R.string.new_pswd_old_pswd_not_matches));
            }

            else {
                binding.thirdInput.setErrorMsg("");
                binding.firstInput.setErrorMsg("");
                isCorrectData.set(true);
            }

            if (isCorrectData.get()) {

                // Login state is read again at submit time, so it decides the request type even if
                // it changed after the form was set up.
                if (SessionStore.isLoggedIn()){

                    password = binding.thirdInput.getInputText();
                    currentPassword = binding.secondInput.getInputText();
                    ChangePaswordData changePaswordData = new ChangePaswordData();
                    changePaswordData.setPassword(password);
                    changePaswordData.setCurrent_password(currentPassword);
                    // getSession is used without a null check, which relies on a session being
                    // present whenever isLoggedIn is true.
                    String token = SessionStore.getSession().getToken();
                    viewModel.changePasswordWithToken(token, changePaswordData);


                }else {
                    password = binding.thirdInput.getInputText();
                    ChangePassData changePassRequest = new ChangePassData();
                    changePassRequest.setPassword(password);
                    changePassRequest.setRpToken(rpToken);
                    // A non-null isdCode sends the ISD code and the mobile number. Otherwise the
                    // same mobile value is sent as the email.
                    if(isdCode!=null) {
                        changePassRequest.setIsdCode(isdCode);
                        changePassRequest.setMobile_number(mobile);

                    }else{
                        changePassRequest.setEmail(mobile);
                    }
                    viewModel.changePassword(changePassRequest);
                }
            }
        });

    }

    private void updateButtonStateWithConfirm() {
        // When logged in, all three fields must be non-empty. The variant below skips secondInput,
        // since the logged-out request never reads it.
        boolean isFormIncomplete = TextUtils.isEmpty(binding.thirdInput.getInputText()) ||
                TextUtils.isEmpty(binding.firstInput.getInputText())|| TextUtils.isEmpty(binding.secondInput.getInputText());
        binding.actionButton.setEnable(!isFormIncomplete);
    }

    private void updateButtonStateWithoutConfirm() {
        boolean isFormIncomplete = TextUtils.isEmpty(binding.thirdInput.getInputText()) ||
                TextUtils.isEmpty(binding.firstInput.getInputText());
        binding.actionButton.setEnable(!isFormIncomplete);

    }

    private void setupPasswordFields() {
        // All three fields are masked, including secondInput in the logged-out mode, where it is
        // not read.
        binding.secondInput.setTransformationMethod(new PasswordTransformationMethod());
        binding.thirdInput.setTransformationMethod(new PasswordTransformationMethod());
        binding.firstInput.setTransformationMethod(new PasswordTransformationMethod());
        binding.thirdInput.setTooltip(R.drawable.ic_info);
        binding.thirdInput.setTooltipClickListener(new AppInputView.OnTooltipClickListener() {
            @Override
            public void onTooltipClick() {
                // The tooltip reuses the invalid-password message as the rules hint and never
                // finishes the activity.
                showDialog(getString(R.string.password_is_invalid),false);

            }
        });
    }

    @Override
    public void onResume() {
        // The host must be an attached ForgotPasswordActivity, or the cast or requireNonNull
        // throws. The title is set here because the activity's back stack listener only sets
        // titles for two other screens.
        super.onResume();
        ((ForgotPasswordActivity) Objects.requireNonNull(getActivity())).binding
                .toolbarLayout.toolbar.setTitle(getString(R.string.change_password));
    }

    @Override
    protected String getPageName() {
        return "user_password";
    }

    @Override
    protected ForgotPasswordViewModel createViewModel() {
        // This view model is scoped to the fragment, so it is a separate instance from the one
        // ForgotPasswordActivity gets in its own scope.
        return ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
    }
}

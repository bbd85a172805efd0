/*
 * Drives the login screen: watchers on the email, phone and password fields keep email and phone
 * mutually exclusive and enable the login button, and the button validates the fields and hands a
 * RequestLogin to the activity-scoped AuthViewModel. The view model answers through three observed
 * streams: Result statuses, one-off events and a loading flag. A successful login either opens the
 * terms dialog or saves the session and merges or creates a cart, and CART_MERGED then closes the
 * host activity with RESULT_OK. bindViewModel must run before any watcher or click fires, since
 * all of them go through binding.
 */
package com.synovan.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.auth.AuthViewModel;
import com.synovan.util.SecurePrefs;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.MobileLoginBaseBinding;
import com.synovan.forgotPassword.view.ForgotPasswordActivity;
import com.synovan.internalServerError.InternalServerErrorActivity;
import com.synovan.session.SessionStore;
import com.synovan.termsandconditionsdialog.TnCDialogFragment;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;
import com.synovan.util2.MobileInputValidator;

import datamanager.model.userauthentication.RequestLogin;
import datamanager.model.userauthentication.ResponseLogin;

public class LoginFragment extends BaseBindingFragment<AuthViewModel> {

    /**
     * Package-visible so ResendListener can read the email field; it is assigned in bindViewModel
     * and is null before that.
     */
    MobileLoginBaseBinding binding;
    /**
     * Kept from the last LOGIN_SUCCESS so the TNC_ACCEPTED event can save that same session and
     * pick the cart call with its token.
     */
    private ResponseLogin loginResponse;
    /**
     * Created once in bindViewModel and reused by every login tap, so a field set on an earlier
     * attempt stays set unless a later tap overwrites it.
     */
    private RequestLogin loginRequest;

    /**
     * Email watcher: any non-empty email wipes the country code, mobile number and mobile error,
     * so only one login identity is filled at a time.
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
                        binding.emailInput.setAlpha(1f);
                        binding.mobileLayout.setAlpha(1f);
                        // The mobile section ends dimmed to 0.4 while an email is being typed.
                        binding.mobileLayout.setAlpha(0.4f);
                    }
                    // Runs on every change, including one that empties the field, so the button
                    // state also follows deletions.
                    updateLoginButtonState();
                }

    };
    /**
     * Mobile number watcher, the mirror of emailWatcher: any non-empty number clears the email
     * text and its error and dims the email input to 0.4.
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
            // A stale mobile error is dropped on every keystroke, before the emptiness check, even
            // when the field was just emptied.
            binding.mobileInput.setError(null);
            if (!TextUtils.isEmpty(s.toString())) {
                binding.emailInput.setInputText("");
                binding.emailInput.setErrorMsg("");
                binding.emailInput.setAlpha(1f);
                binding.emailInput.setAlpha(0.4f);
                binding.mobileLayout.setAlpha(1f);
            }
            updateLoginButtonState();
        }

    };
    /**
     * Country code watcher; it does the same work as mobileWatcher, so typing either part of the
     * phone number clears the email field.
     */
    private TextWatcher codeWatcher = new TextWatcher() {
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
                binding.emailInput.setAlpha(1f);
                binding.emailInput.setAlpha(0.4f);
                binding.mobileLayout.setAlpha(1f);
            }
            updateLoginButtonState();
        }

    };

    @Override
    protected String getPageName() {
        return null;
    }



    @Override
    protected void onRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected AuthViewModel createViewModel() {
        // Fetched from the host activity's ViewModel store, so other fragments of the same
        // activity share this AuthViewModel instance and its LiveData.
        return ViewModelProviders.of(getActivity()).get(AuthViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Observers, loginRequest, watchers and click listeners are all set up here, so loginRequest
     * exists before any login tap can use it.
     */
    @Override
    public void bindViewModel(View view, AuthViewModel viewModel) {
        // The binding must be set first because every later setup step dereferences binding.
        binding = (MobileLoginBaseBinding) getBinding();
        setHasOptionsMenu(true);
        observeViewModelEvents();
        loginRequest = new RequestLogin();
        setupInputs();
        setClickListeners();
        setupPasswordWatcher();

    }

    /**
     * Password changes only re-check the login button; unlike the other watchers it clears
     * nothing.
     */
    private void setupPasswordWatcher() {
        binding.passwordInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });
    }

    /**
     * Assumes the host is UserAuthenticationActivity; any other host fails the cast with a
     * ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((UserAuthenticationActivity)getActivity()).hideProgress();
    }

    /**
     * Registers three observers with this fragment as lifecycle owner, so their callbacks only run
     * while the fragment is active.
     */
    private void observeViewModelEvents() {

        viewModel.getResult().observe(this, result -> {

            switch (result.getStatus()) {
                case
                LOGIN_SUCCESS: {
                    // The instanceof test also rejects a null payload, since a status-only Result
                    // leaves data null.
                    if(result.getData() != null && result.getData() instanceof ResponseLogin) {
                        loginResponse = (ResponseLogin) result.getData();
                        String accepted = loginResponse.getData().getCustomer().getTemsAndCondition();
                        String token = loginResponse.getData().getToken();
                        // Terms not accepted yet: ask for them before finishing the login
                        if (loginResponse.getData().getCustomer().getTemsAndCondition().equals("0")) {
                            showTermsAndConditions(token);

                        } else {

                            // Terms already accepted: store the session, then merge into the cart
                            // whose id is saved in SecurePrefs under cart_id, or create a new cart
                            // when no id is stored; both calls use the new token.
                            SessionStore.saveSession(loginResponse.getData());

                            if (!TextUtils.isEmpty(SecurePrefs.getInstance().getStringOrNull("cart_id"))) {
                                viewModel.mergeCart(loginResponse.getData().getToken());
                            } else {
                                viewModel.createCart(loginResponse.getData().getToken());
                            }

                        }
                    }
                    break;
                }
                case MOBILE_ERROR: {
                    if (result.getData() != null) {
                        // The payload must be an Integer string resource id; it is unboxed from
                        // Object to int before the lookup.
                        binding.mobileInput.setError(getString((int) result.getData()));
                    }
                    break;
                }
                case CART_MERGED: {
                    // Finishing with RESULT_OK hands control back to whatever started the host
                    // activity for a result.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
                }
                case EMAIL_NOT_VERIFIED: {
                    String msg, positive, negative;
                    BaseFragment.ConfirmListener listener;
                    // The dialog depends on which identity field holds text, email first: an email
                    // user gets Resend, which runs ResendListener, and Cancel, which just closes.
                    if (!TextUtils.isEmpty(binding.emailInput.getInputText())) {
                        msg = getString(R.string.email_not_verified_msg);
                        positive = getString(R.string.resend);
                        negative = getString(R.string.cancel);
                        listener = new ResendListener(LoginFragment.this);
                    } else if (!TextUtils.isEmpty(binding.mobileInput.getInputText())) {
                        // A mobile user gets only an OK button, whose listener dismisses the
                        // loader.
                        msg = getString(R.string.email_not_verified_msg);
                        positive = getString(R.string.ok);
                        negative = null;
                        listener = new AcknowledgeListener(LoginFragment.this);
                    } else {
                        // With both identity fields empty no dialog is shown.
                        break;
                    }
                    showConfirmDialog("", msg, positive, negative, listener);
                    break;
                }
                case SUCCESS: {
                    // A single OK with a do-nothing listener, so the notice only informs.
                    String msg = getString(R.string.email_verification_msg);
                    BaseFragment.ConfirmListener listener = new EmptyDialogListener(LoginFragment.this);
                    String positive = getString(R.string.ok);
                    showConfirmDialog("", msg, positive, null, listener);
                    break;
                }
            }

        });

        // One-off UI events; each carries a type and an optional content payload.
        viewModel.getEvents().observe(this, event -> {
            switch (event.getType()) {
                case TNC_ACCEPTED:
                    // Needs loginResponse from an earlier LOGIN_SUCCESS, otherwise this throws
                    // NullPointerException; it then repeats the session-and-cart steps of the
                    // accepted-terms branch.
                    SessionStore.saveSession(loginResponse.getData());
                    if (!TextUtils.isEmpty(SecurePrefs.getInstance().getStringOrNull("cart_id"))) {
                        viewModel.mergeCart(loginResponse.getData().getToken());
                    } else {
                        viewModel.createCart(loginResponse.getData().getToken());
                    }
                    break;
                case TOAST: {
                    if (event.getContent() != null) {
                        showToast((String) event.getContent());
                    }
                    break;
                }
                case HIDE_KEYBOARD:
                    ((BaseActivity) getActivity()).hideKeyboard();
                    break;
                case TOAST_WITH_ID: {
                    // Unlike TOAST there is no null check here; the content must be an Integer
                    // string resource id.
                    showToast(getString((int) event.getContent()));
                    break;
                }
                case SHOW_ALERT: {
                    if (event.getContent() != null) {
                        // Integer content is looked up as a string resource and String content is
                        // shown as is; any other type shows no alert. The alert has no listener,
                        // so OK only closes it.
                        String text = "";
                        if (event.getContent() instanceof Integer)
                            text = getString((int) event.getContent());
                        else if (event.getContent() instanceof String)
                            text = (String) event.getContent();
                        else
                            break;
                        showConfirmDialog("", text, getString(R.string.ok), null, null);
                    }
                    break;
                }
                case SHOW_INTERNAL_ERROR: {
                    // Opened only when the host is not already the error screen, so repeated
                    // errors don't stack copies; its result reaches onActivityResult, which only
                    // passes it to super.
                    if (!(getActivity() instanceof InternalServerErrorActivity)) {
                        startActivityForResult(new Intent(getActivity(), InternalServerErrorActivity.class), 1013);
                    }
                    break;
                }
                default:
                    break;
            }
        });

        viewModel.getLoadingState().observe(this, isLoading -> {
            // A true value shows the please-wait loader and false dismisses it; the Boolean is
            // unboxed, so a null value would throw.
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

    }

    private void updateLoginButtonState() {


        // Disabled when the password is empty, or when the email is empty and either the mobile
        // number or the country code is empty. Example: email empty, code filled, mobile empty,
        // password filled gives disabled; email and password filled gives enabled whatever the
        // phone fields hold.
        if ((TextUtils.isEmpty(binding.emailInput.getInputText())) && (TextUtils.isEmpty(binding.mobileInput.getMobile()) || TextUtils.isEmpty(binding.mobileInput.getCountryCode())) || (TextUtils.isEmpty(binding.passwordInput.getInputText()))) {
            binding.loginButton.setEnable(false);
        } else {
            binding.loginButton.setEnable(true);
        }
    }

    /**
     * Wires the watchers to their fields; the country code and the number of the phone input get
     * separate watchers.
     */
    private void setupInputs() {
        binding.emailInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.emailInput.addTextWatcher(emailWatcher);
        binding.mobileInput.setMobileTextChangeListener(mobileWatcher);
        binding.mobileInput.setCodeTextChangeListener(codeWatcher);
        binding.passwordInput.enablePasswordMode();
        binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
    }

    private void setClickListeners() {

        binding.forgotPasswordText.setOnClickListener(v -> startActivity(new Intent(getActivity(), ForgotPasswordActivity.class)));
        // Switches the host to the sign-up step, then clears email, mobile number and password;
        // the country code is left as it is.
        binding.signUpText.setOnClickListener(view -> {
            ((UserAuthenticationActivity) getActivity()).showSignupStep(false);

            binding.emailInput.setInputText("");
            binding.mobileInput.setMobile("");
            binding.passwordInput.setInputText("");
        });

        binding.closeButton.setOnClickListener(view -> getActivity().finish());

        binding.loginButton.setOnClickListener(view -> {
            // Every check below runs even after one fails, so all error messages are set in a
            // single tap; validInput only decides whether a request is sent.
            boolean validInput = true;

            boolean emailPattern = MobileInputValidator.matchesPattern(binding.emailInput.getInputText(), "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]*$");
            if (!emailPattern) {
                binding.emailInput.setErrorMsg(getString(R.string.invalid_email));
                validInput = false;
            } else {
                binding.emailInput.setErrorMsg("");
            }

            // Only the boolean result of validateMobileInput is used here.
            if (!MobileInputValidator.validateMobileInput(binding.mobileInput, getActivity())) {
                validInput = false;
            }

            // This check and the next write to the same mobile error slot, so when code and number
            // both fail, the invalid-mobile message replaces the invalid-code one.
            if (!MobileInputValidator.isPositiveNumber(binding.mobileInput.getCountryCode())) {
                binding.mobileInput.setError(getString(R.string.invalid_cc));
                validInput = false;
            }


            if (!MobileInputValidator.isPositiveNumber(binding.mobileInput.getMobile())) {
                binding.mobileInput.setError(getString(R.string.invalid_mobile));
                validInput = false;
            }


            if (validInput) {
                // Email wins when present; otherwise the country code goes into the ISD field and
                // the mobile number is sent in the email field.
                if (!TextUtils.isEmpty(binding.emailInput.getInputText())) {
                    loginRequest.setEmail(binding.emailInput.getInputText());
                } else if (!TextUtils.isEmpty(binding.mobileInput.getInputText())) {
                    loginRequest.setmIsdCode(binding.mobileInput.getCountryCode());
                    loginRequest.setEmail(binding.mobileInput.getMobile());
                }
                loginRequest.setPassword(binding.passwordInput.getInputText());


                // The outcome is not read here; it arrives through the observers registered in
                // observeViewModelEvents.
                viewModel.login(loginRequest);
            }
        });
    }

    /**
     * OK on the not-verified notice shown to mobile users: nothing can be resent to them, so the
     * tap only closes the notice and any loader left behind.
     */
    void onAlertConfirmed() {
        dismissLoading();
    }

    public void showTermsAndConditions(final String token) {
        // Shows the terms dialog bound to the login token under an empty fragment tag; each of its
        // callbacks dismisses the loader.
        TnCDialogFragment.newInstance(token, new TnCDialogFragment.Callback() {
            @Override
            public void onAccepted() {
                dismissLoading();
            }

            @Override
            public void onDeclined() {
                dismissLoading();
                viewModel.acceptTermsAndConditions(token);
            }
        }).show(getFragmentManager(), "");

    }



}

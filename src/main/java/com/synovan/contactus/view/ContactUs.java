/*
 * Contact form with email, first name, last name, country code plus mobile, and a message of up to
 * 200 characters. For a logged-in user, the names and mobile number come from the session and are
 * locked, the email is locked unless the session has a custom email, and the email becomes
 * optional. For a guest, the container and card views are hidden. Every text change recomputes
 * whether submit is enabled. Submit runs all field checks and, if every check passes, fills
 * RequestContactUs and sends it through the view model. initViews must create the binding, view
 * model and request before populateForm, bindListeners and observeViewModel use them.
 */
package com.synovan.contactus.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.base.BaseBindingActivity;
import com.synovan.base.LoaderDialog;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.AddressFormBinding;
import com.synovan.s.contactus.ContactUsViewModel;
import com.synovan.internalServerError.InternalServerErrorActivity;
import com.synovan.session.SessionStore;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;
import com.synovan.util2.MobileInputValidator;

import datamanager.model.contactus.RequestContactUs;
import datamanager.model.contactus.ResponseContactUs;

import java.util.Locale;

public class ContactUs extends BaseBindingActivity<AddressFormBinding> {
    AddressFormBinding binding;
    ContactUsViewModel viewModel;
    Context context;
    /**
     * One request object is reused for every submit; each successful validation overwrites all of
     * its fields.
     */
    RequestContactUs request;
    /**
     * Set in populateForm to "1" for English or "2" for Arabic; for any other default language it
     * stays null and is sent as the store.
     */
    String storeCode;
    /**
     * This watcher and the next five only recompute the submit button state, except
     * messageWatcher, which also trims and counts the message.
     */
    private TextWatcher lastNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSubmitButton();
        }
    };
    private TextWatcher firstNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSubmitButton();
        }
    };
    private TextWatcher countryCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };
    private TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };
    private TextWatcher messageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Reads the message from the field itself rather than the callback's sequence; setText
            // below changes it while this callback is running.
            String comment = binding.editText.getText().toString();

            // A leading space makes the whole text trimmed, so " hi " becomes "hi". That setText
            // fires this watcher again, and the counter is updated on that second pass.
            if (comment.startsWith(" ")) {
                binding.editText.setText(comment.trim());
            } else {
                // The counter is the length followed by the numric_200 string, so "Hello" shows 5
                // followed by that suffix.
                binding.labelHint.setText(String.format(Locale.ENGLISH, "%d%s", comment.length(), getString(R.string.numric_200)));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSubmitButton();
        }
    };
    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();

        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        context = this;
        // The view model is scoped to this activity, so it keeps its LiveData across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(ContactUsViewModel.class);
        request = new RequestContactUs();
        ResponseContactUs response = new ResponseContactUs();
        populateForm();
        bindListeners();
        observeViewModel();
    }

    private void bindListeners() {
        // firstInput holds the email, secondInput the first name and thirdInput the last name, as
        // the request setters below show.
        binding.secondInput.addTextWatcher(firstNameWatcher);
        binding.thirdInput.addTextWatcher(lastNameWatcher);
        binding.mobileInput.setCodeTextChangeListener(countryCodeWatcher);
        binding.mobileInput.setMobileTextChangeListener(mobileWatcher);
        binding.editText.addTextChangedListener(messageWatcher);
        binding.firstInput.addTextWatcher(emailWatcher);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every check runs even after one fails, so all invalid fields show their errors
                // at once, and a field that now passes has its error cleared.
                boolean isValidate = true;
                // Allows letters from the Arabic block (leaving out its digit ranges), Latin
                // letters, space, dot, right single quote and hyphen; because of the * an empty
                // name also matches.
                if (!MobileInputValidator.matchesPattern(binding.secondInput.getInputText(),
                        "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z .\u2019-]*$")) {
                    binding.secondInput.setErrorMsg(getString(R.string.invalid_first_name));
                    isValidate = false;
                } else {
                    binding.secondInput.setErrorMsg("");
                }
                if (!MobileInputValidator.matchesPattern(binding.thirdInput.getInputText(),
                        "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z .\u2019-]*$")) {
                    binding.thirdInput.setErrorMsg(getString(R.string.invalid_last_name));
                    isValidate = false;
                } else {
                    binding.thirdInput.setErrorMsg("");
                }
                if (!MobileInputValidator.matchesPattern(binding.firstInput.getInputText(),
                        "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+$")) {
                    binding.firstInput.setErrorMsg(getString(R.string.invalid_email));
                    isValidate = false;

                } else {
                    binding.firstInput.setErrorMsg("");
                }
                // Allows 1 to 200 characters of Arabic-block letters, Latin letters, digits, space
                // and the listed punctuation; a line break is not in the set, so a multi-line
                // message fails.
                if (!MobileInputValidator.matchesPattern(binding.editText.getText().toString(),
                        "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z0-9 \\-!@#$%_^\"\u2019\\^\\&*.\\?]{1,200}$")) {
                    binding.labelFooter.setText(getString(R.string.invalid_message));
                    binding.labelFooter.setVisibility(View.VISIBLE);
                    isValidate = false;


                } else {
                    binding.labelFooter.setVisibility(View.GONE);
                    binding.labelFooter.setText("");
                }

                if (!MobileInputValidator.validateMobileInput(binding.mobileInput, getApplicationContext())) {
                    isValidate = false;


                }

                // The country code and the mobile number are each checked on their own, after
                // validateMobileInput has run on the whole input.
                if (!MobileInputValidator.isPositiveNumber(binding.mobileInput.getCountryCode())) {
                    binding.mobileInput.setError(getString(R.string.invalid_cc));
                    isValidate = false;

                }
                if (!MobileInputValidator.isPositiveNumber(binding.mobileInput.getMobile())) {
                    binding.mobileInput.setError(getString(R.string.invalid_mobile));
                    isValidate = false;
                }

                if (isValidate) {


                    // TextUtils.isEmpty is true for both null and "", so a missing email is always
                    // sent as an empty string.
                    if (!TextUtils.isEmpty(binding.firstInput.getInputText())) {
                        request.setEmail(binding.firstInput.getInputText());
                    } else {
                        request.setEmail("");
                    }
                    request.setIsd_code(binding.mobileInput.getCountryCode());
                    request.setTelephone(binding.mobileInput.getMobile());
                    request.setFname(binding.secondInput.getInputText());
                    request.setLname(binding.thirdInput.getInputText());
                    request.setComment(binding.editText.getText().toString());
                    request.setStore(storeCode);
                    // Only a logged-in user's token goes with the request; a guest submits with a
                    // null token.
                    if (SessionStore.isLoggedIn()) {
                        viewModel.submitContactUs(SessionStore.getSession().getToken(), request);
                    } else {
                        viewModel.submitContactUs(null, request);
                    }
                }
            }
        });
    }

    private void populateForm() {
        // The store code follows the device's default language, not the locale id stored in
        // SecurePrefs.
        String lang = Locale.getDefault().getLanguage();
        switch (lang) {
            case "en":
                storeCode = "1";
                break;
            case "ar":
                storeCode = "2";
                break;
        }
        String mandatory_input_format = String.format(getString(R.string.mandatory_input_format), getString(R.string.message));
        SpannableString ss2 = new SpannableString(mandatory_input_format);
        int red_color = ContextCompat.getColor(context, R.color.colorPrimary);
        // Only the last character of the formatted label is coloured, covering the range from
        // length-1 to length. For a 9-character label, that is index 8 only.
        ss2.setSpan(new ForegroundColorSpan(red_color),
                mandatory_input_format.length() - 1,
                mandatory_input_format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.labelTitle.setText(ss2);
        setupHelpText();

        binding.toolbar.toolbar.setTitle(R.string.contact_us);

        if (SessionStore.isLoggedIn()) {
            // The email is prefilled and locked only when the session email is not a custom one;
            // otherwise the user may type one.
            if (!SessionStore.getSession().isCustomEmail()) {
                binding.firstInput.setInputText(SessionStore.getSession().getEmail());
                binding.firstInput.setFocusable(false);
                // Half alpha dims each locked field so it looks disabled.
                binding.firstInput.setAlpha((float) 0.5);

            }
            binding.mobileInput.setCountryCode(SessionStore.getSession().getmIsdCode());
            binding.mobileInput.setMobile(SessionStore.getSession().getMobile());
            binding.secondInput.setInputText(SessionStore.getSession().getFirstName());
            binding.thirdInput.setInputText(SessionStore.getSession().getLastName());
            binding.secondInput.setFocusable(false);
            binding.thirdInput.setFocusable(false);
            binding.mobileInput.setEnableMobileView(false);
            binding.secondInput.setAlpha((float) 0.5);
            binding.thirdInput.setAlpha((float) 0.5);
            binding.mobileInput.setAlpha((float) 0.5);
            binding.secondInput.refresh();
            binding.thirdInput.refresh();
            // A logged-in user must give a mobile number but not an email, which matches the
            // logged-in branch of updateSubmitButton.
            binding.mobileInput.setMandatory(true);
            binding.firstInput.setTextHint(R.string.email_optional);
            binding.firstInput.setMandatory(false);
        } else {
            // Guests see neither of these two views; updateSubmitButton does not require a mobile
            // number or last name from them.
            binding.container.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.GONE);
        }
    }


    private void observeViewModel() {
        // Only SUCCESS is handled. Its dialog's positive button, through ContactUsFinishListener,
        // returns RESULT_OK and closes this screen; every other status is ignored.
        viewModel.getResult().observe(this, alert -> {
            switch (alert.getStatus()) {


                case SUCCESS:
                    showConfirmDialog("", getString(R.string.message_alert), getString(R.string.ok), null,
                            new ContactUsFinishListener(this));

                    break;
                default:
                    break;
            }

        });
        viewModel.getEvents().observe(this, event -> {
            switch (event.getType()) {
                case INVALIDATE_TOOLBAR:
                    invalidateOptionsMenu();
                    break;
                case LOGOUT_SUCCESS:
                    // The session is cleared before navigating, so the next screens see a
                    // logged-out state.
                    if (SessionStore.getSession() != null)
                        SessionStore.clearSession();
                    // With no content, it goes straight to a fresh dashboard task and opens
                    // authentication on top. With content, that content is a string resource id,
                    // and the same navigation waits for the dialog's positive button.
                    if (event.getContent() == null) {
                        Intent intent = new Intent(this, DashboardActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Intent intent1 = new Intent(this, UserAuthenticationActivity.class);
                        startActivity(intent1);
                    } else {
                        showConfirmDialog(null, getString((int) event.getContent()), getString(R.string.ok),
                                null, new ContactUsLogoutListener(this));

                    }
                    break;
                case SHOW_ALERT:

                    if (event.getContent() != null) {
                        String alertMessage;
                        // The alert content may be a string resource id or a ready string; any
                        // other type leaves the switch without showing a dialog.
                        if (event.getContent() instanceof Integer) {
                            alertMessage = getString((int) event.getContent());
                        } else if (event.getContent() instanceof String) {
                            alertMessage = (String) event.getContent();
                        } else {
                            break;
                        }
                        showConfirmDialog("", alertMessage, getString(R.string.ok), null,
                                null);
                    }
                    break;
                case SHOW_INTERNAL_ERROR:
                    Intent earrorintent = new Intent(this, InternalServerErrorActivity.class);
                    // Opens the internal server error screen with request code 1013.
                    startActivityForResult(earrorintent, 1013);
                    break;
                default:
                    break;
            }
        });
        // Shows the loader while the view model reports loading and dismisses it otherwise, so the
        // loader follows each change of that LiveData.
        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });
    }

    /**
     * Submit stays disabled until the required fields are non-empty. Logged in, that means
     * message, first and last name, country code and mobile. As a guest, it means message, first
     * name and email. Format checks run only when submit is pressed.
     */
    private void updateSubmitButton() {
        boolean isEnabled = false;
        if (SessionStore.isLoggedIn()) {
            if (!TextUtils.isEmpty(binding.editText.getText()) &&
                    !TextUtils.isEmpty(binding.secondInput.getInputText()) &&
                    !TextUtils.isEmpty(binding.thirdInput.getInputText()) &&
                    !TextUtils.isEmpty(binding.mobileInput.getCountryCode()) &&
                    !TextUtils.isEmpty(binding.mobileInput.getMobile())
            ) {
                isEnabled = true;
            }
        } else {
            if (!TextUtils.isEmpty(binding.editText.getText()) &&
                    !TextUtils.isEmpty(binding.secondInput.getInputText()) &&
                    !TextUtils.isEmpty(binding.firstInput.getInputText())) {
                isEnabled = true;
            }
        }
        if (isEnabled) {
            binding.submitButton.setEnable(true);
        } else {
            binding.submitButton.setEnable(false);

        }
    }

    private void setupHelpText() {
        // The help text is help_text2, a newline, then the configured contact number. The span
        // starts where indexOf first finds the number, which is inside help_text2 if that text
        // already contains it.
        final String number = ConfigStore.getContactConfig().getNumber();
        String helpText = getString(R.string.help_text2).concat("\n").concat(number);
        SpannableString ss = new SpannableString(helpText);
        int spanStart = helpText.indexOf(number);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Hyphens are removed before dialing, so "800-123" dials "tel:800123"; ACTION_DIAL
                // opens the dialer without placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.replaceAll("-", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);
                // The number is drawn bold, without underline, in colorPrimary, at the sp_18
                // dimension in pixels.
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_18));
                ds.setColor(ContextCompat.getColor(ContactUs.this, R.color.colorPrimary));
            }
        }, spanStart, spanStart + number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.labelSubtitle.setText(ss);
        // LinkMovementMethod is what passes touches on the text to the ClickableSpan; without it,
        // tapping the number does nothing.
        binding.labelSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

/*
 * Runs the personal-details step of sign-up and shares the parent-scoped RegistrationViewModel
 * with AddressInfoFragment. bindViewModel masks two inputs, registers the navigation observer
 * once, fills the gender spinner, wires the date-of-birth picker and watches the mobile input's
 * verified state. For an unverified number, a tooltip tap calls submitIfValid, which calls
 * sendOtp. Navigation events from the model then open OtpVerificationFragment, show error dialogs,
 * or mark the number verified and close the dialog. otpListener routes the dialog's resend and
 * submit back into submitIfValid and verifyOtp.
 */
package com.synovan.userauthentication.signup.view;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.ConfigStore;
import com.synovan.databinding.FormBinding2;
import com.synovan.gender.Gender;
import com.synovan.registration.RegistrationViewModel;
import com.synovan.base.BaseBindingFragment;
import com.synovan.util2.AgeCalculator;
import com.synovan.util2.MobileInputValidator;
import com.synovan.views.DatePickerDialogFragment;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.SpinnerItemAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PersonalInfoFragment extends BaseBindingFragment<RegistrationViewModel> {

    /**
     * Assigned in bindViewModel; the menu code and the observers use it afterwards.
     */
    private FormBinding2 binding;
    /**
     * Holds the last OTP dialog so a second one is not stacked on it and so OTP_VERIFIED can
     * dismiss it.
     */
    private OtpVerificationFragment otpFragment;
    /**
     * Guards observeNavigation so the observer is added only once per fragment instance, even if
     * bindViewModel runs again.
     */
    private boolean otpObserverRegistered;
    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected RegistrationViewModel createViewModel() {
        return ViewModelProviders.of(getParentFragment()).get(RegistrationViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_form_personal_info;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_signup_personal, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            SpannableString spanString = new SpannableString(menu.getItem(i).getTitle().toString());
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_cecece)), 0, spanString.length(), 0);
            item.setTitle(spanString);
        }
        binding.firstNameInput.refresh();
    }

    @Override
    public void bindViewModel(View view, RegistrationViewModel viewModel) {
        binding = (FormBinding2) getBinding();
        // emailInput and firstNameInput are both masked with PasswordTransformationMethod.
        binding.emailInput.setTransformationMethod(new PasswordTransformationMethod());
        binding.firstNameInput.setTransformationMethod(new PasswordTransformationMethod());
        observeNavigation();
        setupGenderSpinner();
        // The OTP button starts disabled until the verified observer sees both a country code and
        // a number.
        binding.mobileInput.setOtpButtonEnable(false);
        binding.lastNameInput.setOnClickListener(view1->{
            showDobPicker();
        });
        // On each change, the OTP button is enabled only when both the code and the number are
        // non-empty; otherwise it is disabled and the error is cleared.
        binding.mobileInput.getVerified().observe(this, verified -> {
            if (!binding.mobileInput.getCountryCode().isEmpty() && !binding.mobileInput.getMobile().isEmpty()) {
                binding.mobileInput.setOtpButtonEnable(true);
            } else {
                binding.mobileInput.setOtpButtonEnable(false);
                binding.mobileInput.setError("");
            }
            // An unverified number gets a tooltip that sends an OTP, and the stored otp is dropped
            // so an earlier code no longer applies.
            if (!verified) {
                binding.mobileInput.setTooltipClickListener(() -> submitIfValid());
                viewModel.otp = null;
            }
            // The verified state is mirrored into getOtpVerified.
            viewModel.getOtpVerified().setValue(verified);
        });
        binding.emailInput.setTooltip(R.drawable.ic_info);
        // A tap on this tooltip shows the password_is_invalid message in a dialog.
        binding.emailInput.setTooltipClickListener(new AppInputView.OnTooltipClickListener() {
            @Override
            public void onTooltipClick() {
                showConfirmDialog(null, getString(R.string.password_is_invalid),
                        getString(R.string.ok), null, null);
            }
        });
    }
    private void setupGenderSpinner() {
        List<Gender> genderList = new ArrayList<>();
        // Gender.NONE sits at position 0, so the spinner's initial selection writes NONE's code to
        // the model.
        genderList.add(Gender.NONE);
        genderList.add(Gender.MALE);
        genderList.add(Gender.FEMALE);
        genderList.add(Gender.NOT_SPECIFIED);
        SpinnerItemAdapter adapter = new SpinnerItemAdapter(getActivity(), binding.countrySpinner);
        adapter.addAll(genderList);
        binding.countrySpinner.setAdapter(adapter);
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Gender gender = (Gender) adapter.getItem(position);
                // The model stores gender.code, not the Gender value.
                viewModel.getGender().setValue(gender.code);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    private void showDobPicker() {
        // Latest selectable date of birth is yesterday
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DATE, -1);

        DatePickerDialogFragment dialogFragment =
                DatePickerDialogFragment.newInstance(null, maxDate.getTime(), new DatePickerDialogFragment.DatePickerListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only the date fields are replaced, so the time of day stays at now;
                        // monthOfYear is zero-based, as Calendar.MONTH expects.
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DATE, dayOfMonth);

                        // With minAge 18, maxAge 100 and lottoMinAge 21, age 19 shows the lotto
                        // alert and still saves the dob, while age 17 shows only invalid_dob and
                        // saves nothing.
                        int age = AgeCalculator.calculateAge(cal.getTime());
                        int minAge = ConfigStore.getDobConfig().getMinAge();
                        int maxAge = ConfigStore.getDobConfig().getMaxAge();
                        int lottoMinAge = ConfigStore.getDobConfig().getLottoMinAge();

                        String ageString = String.format(Locale.ENGLISH, getString(R.string.x_years_old), AgeCalculator.calculateAge(cal.getTime()));
                        String lottoAgeAlert = "";

                        // The configured message is used when present; otherwise
                        // lotto_age_alert_msg is filled with lottoMinAge.
                        if (TextUtils.isEmpty(ConfigStore.getDobConfig().getLottoMinAgeMessage())) {
                            lottoAgeAlert = String.format(Locale.ENGLISH, getString(R.string.lotto_age_alert_msg), lottoMinAge);
                        } else {
                            lottoAgeAlert = ConfigStore.getDobConfig().getLottoMinAgeMessage();
                        }

                        // The result is the age text, one space, then the alert.
                        String msg = ageString.concat(" ").concat("") + lottoAgeAlert;

                        if (age < minAge || age > maxAge) {
                            showConfirmDialog("", String.format(Locale.ENGLISH,getString(R.string.invalid_dob), minAge, maxAge), getString(R.string.ok), null, null);
                        } else {
                            if (age < lottoMinAge) {
                                showConfirmDialog("", msg, getString(R.string.ok), null, null);
                            }
                            // The dob is stored as text formatted with AppUtils.getDateFormat.
                            viewModel.getDob().setValue(AppUtils.getDateFormat().format(cal.getTime()));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

        dialogFragment.show(getFragmentManager(), "");
    }
    private void observeNavigation() {
        if (!otpObserverRegistered) {
            otpObserverRegistered = true;
            viewModel.getNavigationEvent().observe(this, event -> {
                switch (event.getEventType()) {
                    case OPEN_OTP_VERIFICATION:
                        // Skips creating a second dialog while otpFragment's dialog is showing.
                        if (otpFragment != null && otpFragment.getDialog() != null && otpFragment.getDialog().isShowing()) {
                            return;
                        }
                        // A new dialog is created each time, with the listener attached before it
                        // is shown.
                        otpFragment = OtpVerificationFragment.newInstance();
                        otpFragment.setListener(otpListener);
                        // Not cancelable, so back presses and outside taps leave it open; its
                        // close icon dismisses it.
                        otpFragment.setCancelable(false);
                        otpFragment.show(getChildFragmentManager(), "OTPVerification");
                        break;
                    case OTP_VERIFIED:
                        // The done icon replaces the tooltip and its click handler is removed, so
                        // no more OTP sends happen until verified turns false and the handler is
                        // attached again.
                        binding.mobileInput.setTooltipDrawable(R.drawable.ic_done);
                        binding.mobileInput.setTooltipClickListener(null);
                        otpFragment.dismiss();
                        break;
                    case INVALID_OTP:
                        if (event.getData() != null) {
                            // For INVALID_OTP, the event data is a string resource id.
                            int msgId = (int) event.getData();
                            showConfirmDialog("", getString(msgId), getString(R.string.ok), null, null);
                        }
                        break;
                    case SHOW_PASSWORD_ERROR:
                        showConfirmDialog("", getString(R.string.password_is_invalid), getString(R.string.ok), null, null);
                        break;
                    case MOBILE_NUMBER_INVALID:
                        showConfirmDialog("", getString(R.string.api_msg_mobile_invalid), getString(R.string.ok), null, null);
                        break;
                    case OTP_ALREADY_SENT:
                        showConfirmDialog("", getString(R.string.otp_already_sent), getString(R.string.ok), null, null);
                        break;
                }
            });
        }
    }

    /**
     * Checks run in order: widget, ISD code, then number. The first failure sets its error and
     * stops, so sendOtp runs only when all pass.
     */
    private void submitIfValid() {
        if (!MobileInputValidator.validateMobileInput(binding.mobileInput, getContext())) {
            return;
        }
        if (!MobileInputValidator.isPositiveNumber(viewModel.getIsdCode().getValue())) {
            binding.mobileInput.setError(getString(R.string.invalid_cc));
            return;
        }

        if (!MobileInputValidator.isPositiveNumber(viewModel.getMobileNumber().getValue())) {
            binding.mobileInput.setError(getString(R.string.invalid_mobile));
            return;
        }
        viewModel.sendOtp();
    }
    /**
     * Resend goes through submitIfValid, so it runs the same checks as the tooltip; submit hands
     * the text to verifyOtp, and the navigation observer handles the OTP_VERIFIED and INVALID_OTP
     * events.
     */
    private OtpVerificationFragment.OtpListener otpListener = new OtpVerificationFragment.OtpListener() {
        @Override
        public void onResendRequested() {
            submitIfValid();
        }

        @Override
        public void onOtpSubmitted(String s) {
            viewModel.verifyOtp(s);
        }
    };
}

/*
 * Loads the signed-in user's profile into an edit form and lets the user change gender, date of
 * birth, email and mobile number before saving. bindViewModel registers the result observers, sets
 * up the gender spinner, starts fetchProfile and then wires the inputs. The GET_PROFILE_DATA event
 * feeds populateProfile, which records the original values. After each edit, checkDataChanged
 * compares the form with them and writes the result to getLoading(). A changed mobile number must
 * pass an OTP round trip before saveProfile will send anything: requestOtp, then the
 * OPEN_OTP_VERIFICATION dialog, then verifyOtp, then OTP_VERIFIED. The fields mobileVerified,
 * otpCode, gender, selectedDob and profile carry this state between the callbacks.
 */
package com.synovan.editprofile.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.ConfigStore;
import com.synovan.session.SessionStore;
import com.synovan.gender.Gender;
import com.synovan.databinding.RegistrationBindingBase;
import com.synovan.profile.viewmodel.EditProfileViewModel;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.userauthentication.signup.view.OtpVerificationFragment;
import com.synovan.util2.AgeCalculator;
import com.synovan.util2.MobileInputValidator;
import com.synovan.views.DatePickerDialogFragment;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.SpinnerItemAdapter;

import datamanager.model.editProfile.GetProfileData;
import datamanager.model.editProfile.GetProfileModelResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EditProfileFragment extends BaseBindingFragment<EditProfileViewModel> {
    private RegistrationBindingBase binding;
    /**
     * Set on the first observeViewModel call, so later calls add no duplicate observers.
     */
    private boolean observersBound;
    private String originalEmail,originalDob;
    /**
     * otpCode holds the code returned by OTP_VERIFIED and is attached to the next save only while
     * non-null; it is cleared whenever a new OTP is requested or the number is set back to the
     * verified one.
     */
    private String gender,otpCode;
    /**
     * True while the number in the mobile input is the loaded one or has just passed OTP
     * verification; saveProfile refuses to run otherwise.
     */
    private boolean mobileVerified;

    private OtpVerificationFragment otpDialog;
    private String selectedDob;
    private GetProfileData profile;

    private OtpVerificationFragment.OtpListener otpListener = new OtpVerificationFragment.OtpListener() {
        @Override
        public void onResendRequested() {
            requestOtp();
        }

        @Override
        public void onOtpSubmitted(String otpString) {
            // The old code is dropped before verifying, so only a code that comes back in a
            // successful OTP_VERIFIED event is kept.
            otpCode = null;
            viewModel.verifyOtp(otpString, binding.mobileInput.getCountryCode(), binding.mobileInput.getMobile());
        }
    };

    /**
     * Installed on the mobile input only while the entered number differs from the profile's, so
     * tapping it sends an OTP.
     */
    private AppInputView.OnTooltipClickListener tooltipClickListener = () -> {
        requestOtp();
    };

    // Flags the form as changed when email, verified mobile, date of birth or gender differ from the loaded profile.
    private void checkDataChanged() {
        if (profile != null) {
            boolean dataChanged = false;
            // This test assigns the flag rather than only setting it to true, so it must stay the
            // first of the checks or it could wipe out an earlier result.
            if (viewModel.getLastNameError().getValue() != null && !viewModel.getLastNameError().getValue().isEmpty()) {
                dataChanged = !viewModel.getLastNameError().getValue().equals(profile.getEmail());
            }

            // The mobile only counts as changed once it is verified, longer than 7 characters and
            // different from ISD code plus number. For example, with ISD code "971" and number
            // "501234567", entering "971501234567" counts as unchanged.
            if (!binding.mobileInput.getInputText().isEmpty() && binding.mobileInput.getInputText().length() > 7
                    && !binding.mobileInput.getInputText().equalsIgnoreCase(profile.getIsd_code() + profile.getNumber())
                    && mobileVerified) {
                dataChanged = true;
            }

            if (originalDob != null && selectedDob != null && !originalDob.equals(selectedDob)) {
                dataChanged = true;
            }

            if (profile != null && gender != null && !profile.getGender().equals(gender)) {
                dataChanged = true;
            }
            // getLoading() carries the changed or unchanged flag, not a progress state; progress
            // is shown through getLoadingState() in observeViewModel.
            if (dataChanged) {
                viewModel.getLoading().setValue(true);
            } else {
                viewModel.getLoading().setValue(false);
            }

        }
    }

    private void saveProfile() {
        if (mobileVerified) {
            // profile is replaced by the outgoing object, so later change checks compare against
            // what was sent rather than what was loaded.
            profile = new GetProfileData();
            // An empty email field falls back to the email loaded by populateProfile.
            profile.setEmail(binding.emailInput.getInputText().isEmpty() ? originalEmail : binding.emailInput.getInputText());
            profile.setDob(binding.nameInput.getInputText());
            // A gender code of "0" is sent as an empty string.
            profile.setGender(!gender.equals("0") ? gender : "");
            profile.setIsd_code(binding.mobileInput.getCountryCode());
            profile.setNumber(binding.mobileInput.getMobile());
            if(otpCode!=null)profile.setOtp(otpCode);
            viewModel.saveProfile(profile, SessionStore.getSession().getToken());
        } else {
            showConfirmDialog("", getString(R.string.mobile_number_not_verifed), getString(R.string.ok), "", null);
        }
    }

    /**
     * The entries must stay in this order because populateProfile selects the spinner position by
     * parsing the gender code as an index; for example, gender "2" selects the third entry.
     */
    private void setupGenderSpinner() {
        List<Gender> dataAdapter = new ArrayList<>();
        dataAdapter.add(Gender.NONE);
        dataAdapter.add(Gender.MALE);
        dataAdapter.add(Gender.FEMALE);
        dataAdapter.add(Gender.NOT_SPECIFIED);

        SpinnerItemAdapter adapter = new SpinnerItemAdapter(getActivity(), binding.countrySpinner);
        adapter.addAll(dataAdapter);
        binding.countrySpinner.setAdapter(adapter);

        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each selection writes the code to both getEmailError() and the gender field,
                // then re-runs the change check.
                viewModel.getEmailError().setValue(((Gender) adapter.getItem(i)).code);
                gender = ((Gender) adapter.getItem(i)).code;
                checkDataChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setupListeners() {
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) getActivity()).hideKeyboard();
                validateAndSave();
            }
        });

        binding.nameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });

        // Each time the verified state is emitted, the error is cleared and the OTP button is
        // enabled only when both country code and number are non-empty.
        binding.mobileInput.getVerified().observe(this, verified -> {
            binding.mobileInput.setError("");
            if (!binding.mobileInput.getCountryCode().isEmpty() && !binding.mobileInput.getMobile().isEmpty()) {
                binding.mobileInput.setOtpButtonEnable(true);
            } else
                binding.mobileInput.setOtpButtonEnable(false);

            // Typing back the original number restores the verified state with no OTP, and clears
            // any code from an earlier verification.
            if (profile != null && !binding.mobileInput.getInputText().equalsIgnoreCase(profile.getIsd_code() + profile.getNumber())) {
                binding.mobileInput.setActionButton(getString(R.string.send_otp));
                binding.mobileInput.setTooltipClickListener(tooltipClickListener);
                mobileVerified = false;
            } else {
                binding.mobileInput.setTooltipDrawable(R.drawable.ic_done);
                mobileVerified = true;
                binding.mobileInput.setTooltipClickListener(null);
                otpCode = null;
            }
            checkDataChanged();
        });
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Yesterday's date is handed to the picker as its second argument.
        calendar.add(Calendar.DATE, -1);
        DatePickerDialogFragment datePickerDialogFragment = DatePickerDialogFragment.newInstance(
                null,
                calendar.getTime(),
                new DatePickerDialogFragment.DatePickerListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The chosen date is laid over the current time of day; the month passed
                        // in by DatePicker starts at 0.
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.set(Calendar.YEAR, year);
                        calendar1.set(Calendar.MONTH, month);
                        calendar1.set(Calendar.DAY_OF_MONTH, day);

                        int age = AgeCalculator.calculateAge(calendar1.getTime());

                        int minAge = ConfigStore.getDobConfig().getMinAge();
                        int maxAge = ConfigStore.getDobConfig().getMaxAge();
                        int lottoMinAge = ConfigStore.getDobConfig().getLottoMinAge();
                        String msg = String.format(Locale.ENGLISH, getString(R.string.x_years_old), AgeCalculator.calculateAge(calendar1.getTime())).concat(" ");
                        msg += TextUtils.isEmpty(ConfigStore.getDobConfig().getLottoMinAgeMessage()) ? String.format(Locale.ENGLISH, getString(R.string.lotto_age_alert_msg), lottoMinAge) : ConfigStore.getDobConfig().getLottoMinAgeMessage();

                        // A date outside the configured range is rejected with a dialog and not
                        // stored. For example, with limits 18 and 100, an age of 17 is refused.
                        if (age < minAge || age > maxAge)
                            showConfirmDialog("", String.format(Locale.ENGLISH, getString(R.string.invalid_dob), minAge, maxAge), getString(R.string.ok), null, null);
                        else {
                            // Under the lotto minimum age only warns; the date is still accepted.
                            if (age < lottoMinAge) {
                                showConfirmDialog("", msg, getString(R.string.ok), null, null);
                            }
                            // The accepted date is stored in the app's date format and pushed to
                            // getNameError(), which is what the date field shows.
                            selectedDob = AppUtils.getDateFormat().format(calendar1.getTime());
                            viewModel.getNameError().setValue(selectedDob);
                            AppUtils.reverseDateFormat(selectedDob);
                            checkDataChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        datePickerDialogFragment.show(getFragmentManager(), "");
    }

    private void observeViewModel() {
        // The observers are guarded against binding twice.
        if (!observersBound) {
            observersBound = true;

            viewModel.getResult().observe(this, baseEvent -> {
                switch (baseEvent.getEventType()) {
                    case GET_PROFILE_DATA:
                        populateProfile(baseEvent.getData());
                        break;
                    case SAVED_PROFILE_DATA:
                        Toast.makeText(getActivity(), getString(R.string.profile_update_success), Toast.LENGTH_LONG).show();
                        popBackStackIfPossible();
                        break;
                    case INVALID_OTP:
                        if (baseEvent.getData() != null) {
                            // For INVALID_OTP the event data is a string resource id.
                            int messageres = (int) baseEvent.getData();
                            showConfirmDialog("", getString(messageres), getString(R.string.ok), null, null);
                        }
                        break;
                    case OTP_VERIFIED:
                        if (baseEvent.getData() instanceof String)
                            otpCode =(String)baseEvent.getData();
                        // The code is kept only if the event carries a String, but the number is
                        // marked verified either way.
                        mobileVerified = true;
                        binding.mobileInput.setTooltipDrawable(R.drawable.ic_done);
                        binding.mobileInput.setTooltipClickListener(null);
                        otpDialog.dismiss();
                    // The OTP_VERIFIED case has no break, so it also runs this case and re-checks
                    // for changes.
                    case TEXT_CHANGE_LISTNER:
                        checkDataChanged();
                        break;
                    case OPEN_OTP_VERIFICATION:
                        // If the OTP dialog is already on screen the event is ignored, so repeated
                        // sends do not stack dialogs.
                        if (otpDialog != null && otpDialog.getDialog() != null && otpDialog.getDialog().isShowing())
                            break;
                        otpDialog = OtpVerificationFragment.newInstance();
                        otpDialog.setListener(otpListener);
                        // The dialog cannot be cancelled, so it closes through dismiss in the
                        // OTP_VERIFIED case.
                        otpDialog.setCancelable(false);
                        otpDialog.show(getChildFragmentManager(), "OTPVerification");
                        break;
                    case OTP_ALREADY_SENT:
                        int messageres = R.string.otp_already_sent;
                        showConfirmDialog("", getString(messageres), getString(R.string.ok), null, null);
                        break;
                    default:
                        break;
                }
            });
            // Drives the blocking loader that is shown while a request is in flight.
            viewModel.getLoadingState().observe(this, isSaving -> {
                if (isSaving) {
                    showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
                } else {
                    dismissLoading();
                }
            });
        }

    }

    private void requestOtp() {
        // Nothing is sent unless the mobile input passes the shared validator first.
        if (!MobileInputValidator.validateMobileInput(binding.mobileInput, getContext()))
            return;

        // getIsdCode() holds the ISD code, as set in populateProfile. Checks run in order:
        // format, then country code, then number.
        if (!MobileInputValidator.isPositiveNumber(viewModel.getIsdCode().getValue())) {
            binding.mobileInput.setError(getString(R.string.invalid_cc));
            return;
        }

        if (!MobileInputValidator.isPositiveNumber(viewModel.getMobileNumber().getValue())) {
            binding.mobileInput.setError(getString(R.string.invalid_mobile));
            return;
        }

        // Clearing the code here means a code from an earlier number is never attached to a later
        // save.
        otpCode = null;
        viewModel.sendOtp();
    }

    private void validateAndSave() {
        if (!TextUtils.isEmpty(binding.emailInput.getInputText())) {
            if (!MobileInputValidator.matchesPattern(binding.emailInput.getInputText(), "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+$")) {
                binding.emailInput.setErrorMsg(getString(R.string.invalid_email));
                return;
            }
            binding.emailInput.setErrorMsg("");
        }


        // This only validates the input; saveProfile also requires mobileVerified, and shows a
        // dialog instead of saving when it is false.
        if (!MobileInputValidator.validateMobileInput(binding.mobileInput, getContext())) return;
        saveProfile();
    }


    private void populateProfile(@NonNull Object data) {
        profile = ((GetProfileModelResponse) data).getGetProfileData();
        // The first and last name are pushed into getGenderError() and getDobError() as they are.
        viewModel.getGenderError().setValue(profile.getFirstname());
        viewModel.getDobError().setValue(profile.getLastname());

        // The password and address fields are shown at half opacity, cannot take focus and are
        // ellipsized at the end.
        binding.passwordInput.setFocusable(false);
        binding.addressInput.setFocusable(false);
        binding.passwordInput.setAlpha(.5f);
        binding.addressInput.setAlpha(.5f);
        binding.addressInput.setEllipsizeEnd();
        binding.passwordInput.setEllipsizeEnd();

        // originalDob is kept in the ISO form and is what checkDataChanged compares selectedDob
        // with.
        originalDob = AppUtils.formatDateIso(profile.getDob());
        viewModel.getNameError().setValue(originalDob);
        // When isCustomEmail() is false, the loaded email is put into getLastNameError() and
        // isFormValid() is set to false; otherwise both are cleared or set to true.
        if (!profile.isCustomEmail()) {
            viewModel.isFormValid().setValue(false);
            viewModel.getLastNameError().setValue(profile.getEmail());
        } else {
            viewModel.isFormValid().setValue(true);
            viewModel.getLastNameError().setValue("");
        }


        originalEmail = profile.getEmail();

        gender = String.valueOf(profile.getGender());
        // The loaded number counts as already verified, so the user can save without an OTP until
        // they change it.
        mobileVerified = true;
        otpCode = null;
        binding.mobileInput.setTooltipDrawable(R.drawable.ic_done);
        viewModel.getMobileNumber().setValue(profile.getNumber());
        viewModel.getIsdCode().setValue(profile.getIsd_code());
        viewModel.getOtpVerified().setValue(mobileVerified);
        // Setting the selection can fire the spinner listener, which writes the same gender back
        // and re-runs the change check.
        binding.countrySpinner.setSelection(Integer.parseInt(profile.getGender()));
        viewModel.getEmailError().setValue(profile.getGender());
        // The form starts out flagged as unchanged after a load.
        viewModel.getLoading().setValue(false);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected EditProfileViewModel createViewModel() {
        return ViewModelProviders.of(this).get(EditProfileViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    protected void onRetry() {
        // Retrying re-fetches with the current session token, and the result comes back through
        // the same GET_PROFILE_DATA path.
        viewModel.fetchProfile(SessionStore.getSession().getToken());
    }

    @Override
    public void bindViewModel(View view, EditProfileViewModel viewModel) {
        // The binding must be set first, because the observers, the spinner and the listeners all
        // use it.
        binding = (RegistrationBindingBase) getBinding();
        observeViewModel();
        setupGenderSpinner();
        viewModel.fetchProfile(SessionStore.getSession().getToken());
        setupListeners();
        // The OTP button starts disabled until the verified observer finds both a country code and
        // a number.
        binding.mobileInput.setOtpButtonEnable(false);
    }


}

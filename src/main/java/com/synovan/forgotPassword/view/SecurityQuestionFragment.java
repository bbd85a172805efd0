/*
 * Asks the security question chosen by ForgotPasswordFragment, collects a date of birth and an
 * answer, and sends them through matchSecurityQuestion. bindViewModel prefills a
 * MatchSecurityQuestionRequest from the fragment arguments. The date picker's callback stores the
 * formatted date in getDisposables(), where the submit click reads it back. The result observer
 * shows error dialogs or, on MATCH_QUESTION, adds ChangePasswordFragment carrying the reset token.
 */
package com.synovan.forgotPassword.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.databinding.FormBinding;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.passwordrecovery.ForgotPasswordViewModel;
import com.synovan.views.DatePickerDialogFragment;

import datamanager.model.securityquestion.ErrorModel;
import datamanager.model.securityquestion.MatchSecurityQuestionRequest;

import java.util.Calendar;
import java.util.Objects;

public class SecurityQuestionFragment extends BaseBindingFragment<ForgotPasswordViewModel> {

    private FormBinding binding;
    /**
     * These three copies of the arguments pick the identifier passed on to ChangePasswordFragment
     * after a match.
     */
    private String isdCode;
    private String mobileNumber;
    private String email;
    private MatchSecurityQuestionRequest request;

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected ForgotPasswordViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.security_question_frag;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void bindViewModel(View view, ForgotPasswordViewModel viewModel) {

        binding = (FormBinding) getBinding();
        // The request must exist before readArguments copies the arguments into it.
        request = new MatchSecurityQuestionRequest();
        readArguments();
        observeViewModel();
        // The date of birth is picked through a dialog instead of being typed.
        binding.dobInput.setOnClickListener(v -> showDobPicker());

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date of birth is the value onDateSet stored through getDisposables().setValue(),
                // formatted by AppUtils.getDateFormat().
                request.setDob(viewModel.getDisposables().getValue());
                // Answer and date are read at click time, so the latest picked date and typed
                // answer are sent.
                request.setAnswer(binding.answerInput.getInputText());
                viewModel.matchSecurityQuestion(request);

            }
        });

    }

    /**
     * Reads the keys written by ForgotPasswordFragment.navigateToSecurityQuestion; without
     * arguments the question text, fields and request stay unset.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String question = bundle.getString("security_question");
            binding.questionText.setText(question);
            isdCode = bundle.getString("isd_code");
            mobileNumber = bundle.getString("mobile_number");
            email = bundle.getString("email");
            // Email and mobile are both copied, even though the earlier screen clears one of them
            // when the other is typed.
            request.setEmail(bundle.getString("email"));
            request.setIsdCode(bundle.getString("isd_code"));
            request.setMobile(bundle.getString("mobile_number"));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ((ForgotPasswordActivity) Objects.requireNonNull(getActivity())).binding.toolbarLayout.toolbar.setTitle(getString(R.string.recover_password_title));
    }

    private void showDobPicker() {

        Calendar calendar = Calendar.getInstance();
        // The date passed to the picker is one day before the current moment.
        calendar.add(Calendar.DATE, -1);

        DatePickerDialogFragment datePickerDialogFragment = DatePickerDialogFragment.newInstance(null, calendar.getTime(), new DatePickerDialogFragment.DatePickerListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the current time and replaces only year, month and day; month is
                // zero-based, as DatePicker and Calendar both use.
                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.set(Calendar.YEAR, year);
                selectedCalendar.set(Calendar.MONTH, month);
                selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                viewModel.getDisposables().setValue(AppUtils.getDateFormat().format(selectedCalendar.getTime()));
            }

            @Override
            public void onCancel() {

            }

        });
        datePickerDialogFragment.show(getFragmentManager(), "");
    }

    private void observeViewModel() {
        viewModel.getPasswordResultLiveData().observe(this, outcomeModel -> {
            switch (outcomeModel.getStatus()) {

                case SECURITY_QUES_EROR:
                    ErrorModel errorModel = (ErrorModel) outcomeModel.getData();
                    showConfirmDialog("", getString(errorModel.getErrorMessage()), getString(R.string.ok), null, new SecurityQuestionErrorListener(this));
                    break;
                // rpToken stays "" unless the payload is a String.
                case MATCH_QUESTION:
                    String rpToken = "";
                    if(outcomeModel.getData() instanceof String) {
                        rpToken = (String) outcomeModel.getData();
                    }
                    Fragment fragment = new ChangePasswordFragment();
                    Bundle bundle = new Bundle();
                    // Mobile wins over email. The email flow stores the email under the "Mobile"
                    // key with no isd_code. If both are empty, the bundle has no entries.
                    if (!TextUtils.isEmpty(mobileNumber)) {
                        bundle.putString("Mobile", mobileNumber);
                        bundle.putString("isd_code", isdCode);
                        bundle.putString("rp_token",rpToken);
                    } else {
                        if (!TextUtils.isEmpty(email)) {
                            bundle.putString("Mobile", email);
                            bundle.putString("rp_token",rpToken);

                        }
                    }

                    fragment.setArguments(bundle);
                    // getFragmentManager() must be non-null here, otherwise requireNonNull throws.
                    FragmentTransaction transaction = Objects.requireNonNull(getFragmentManager()).beginTransaction();
                    // Unlike the replace used by ForgotPasswordFragment, this adds on top and
                    // records the transaction on the back stack, so Back returns to this question
                    // screen.
                    transaction.addToBackStack((String) null);
                    transaction.add(R.id.fly_fragment_container, fragment);
                    transaction.commit();

                    break;
            }
        });

        // Shows a non-cancelable loader while matchSecurityQuestion runs and dismisses it when
        // loading ends.
        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();

            }
        });
    }
}

/*
 * Collects a six-digit one-time code in a dialog and reports to an OtpListener set by the host,
 * doing no verification itself. initViews wires the verify button, close icon and text watcher and
 * starts the resend countdown. While the countdown runs, the label shows the remaining seconds and
 * stays disabled. When the countdown ends, the label becomes a clickable resend link, and tapping
 * it clears the input, asks the listener to resend and restarts the countdown. Verify and resend
 * do nothing until setListener has been called.
 */
package com.synovan.userauthentication.signup.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.databinding.InputActionBinding;
import com.synovan.base.BaseFragment;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OtpVerificationFragment extends BaseFragment {

    /**
     * Inflated in createView, which must run before initViews uses it.
     */
    private InputActionBinding binding;
    private OtpListener listener;
    /**
     * Replaced on each startResendTimer call; cancelled on close and on detach.
     */
    private CountDownTimer resendTimer;

    /**
     * One listener serves three views, told apart by id: btn_verify submits the entered text,
     * txv_resend_otp resets the field and restarts the countdown, and imv_close stops the timer
     * and dismisses.
     */
    private View.OnClickListener resendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_verify:
                    if (listener != null)
                        listener.onOtpSubmitted(binding.inputField.getInputText());
                    break;
                case R.id.txv_resend_otp:
                    if (listener != null) {
                        binding.inputField.setInputText("");
                        binding.inputField.setErrorMsg("");
                        listener.onResendRequested();
                        // The label is greyed, and ticks from the new timer then overwrite its
                        // text.
                        binding.label.setTextColor(getResources().getColor(R.color.color_767676));
                        startResendTimer();
                    }
                    break;
                case R.id.imv_close:
                    // Cancelling before dismiss stops the countdown from ticking after the dialog
                    // closes.
                    resendTimer.cancel();
                    dismiss();
                    break;
            }
        }
    };

    private TextWatcher otpTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Verify is enabled only at exactly six characters; five or seven disable it again.
            if (s.toString().length() == 6) {
                binding.actionButton.setEnable(true);
            } else {
                binding.actionButton.setEnable(false);
            }
        }
    };

    /**
     * Runs from onFinish; it restores the primary colour, re-enables the label and reattaches the
     * resend handler.
     */
    private void showResendButton() {
        int primaryColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
        binding.label.setText(getString(R.string.resend_otp));
        binding.label.setTextColor(primaryColor);
        binding.label.setEnabled(true);
        binding.label.setOnClickListener(resendClickListener);
    }

    public static OtpVerificationFragment newInstance() {
        return new OtpVerificationFragment();
    }

    @Override
    protected String getPageName() {
        return null;
    }

    void startResendTimer() {
        // The duration comes from config in seconds; for example, 30 becomes 30000 ms, with a tick
        // every 1000 ms.
        long total = TimeUnit.SECONDS.toMillis(ConfigStore.getOtpConfig().getResentDurationInSec());
        resendTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29500 ms left shows 29.
                String secondsString = String.format(Locale.ENGLISH, " (%d %s)", millisUntilFinished / 1000, getString(R.string.sec));
                String resendOtp = getString(R.string.resend_otp).concat(secondsString);

                int start = resendOtp.indexOf(getString(R.string.resend_otp));
                int end = resendOtp.length();
                SpannableString spannableString = new SpannableString(resendOtp);
                // The first span colours everything from the resend text to the end with
                // color_00a9e00.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_00a9e00)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                start = resendOtp.indexOf((secondsString));
                // The second span covers only the seconds part, from its start to the end, with
                // color_767676.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_767676)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.label.setText(spannableString);

                // Keeps the label disabled during the countdown so it cannot trigger a resend.
                binding.label.setEnabled(false);
            }

            @Override
            public void onFinish() {
                showResendButton();
            }
        };
        resendTimer.start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops ticks, which call getActivity and getString, once the fragment is detached.
        resendTimer.cancel();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setListener(OtpListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initViews(View view) {
        binding.actionButton.setOnClickListener(resendClickListener);
        binding.inputField.addTextWatcher(otpTextWatcher);
        binding.icon.setOnClickListener(resendClickListener);
        // The countdown starts as soon as the views are wired, so resend is blocked for the
        // configured time after the dialog opens.
        startResendTimer();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_verification, container, true);
        return binding.getRoot();
    }

    /**
     * Implemented by the host: resend asks for a new code, and submit passes the typed text on.
     */
    public interface OtpListener {
        void onResendRequested();

        void onOtpSubmitted(String otp);
    }

}

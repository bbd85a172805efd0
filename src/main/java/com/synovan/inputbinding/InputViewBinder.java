package com.synovan.inputbinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.emirates.loto.R;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

/**
 * Static helpers for input views. Each enable method recomputes the button state from its
 * arguments on every call and keeps no state.
 */
public class InputViewBinder {
    public static void addTextWatcher(AppInputView inputView, TextWatcher textWatcher) {
        inputView.addTextWatcher(textWatcher);
    }

    /**
     * Set input text when it differs from the current one
     * @param view input view
     * @param inputText text from Data binding
     */
    public static void setInputTextIfChanged(AppInputView view, String inputText) {
        // Comparing first keeps a value the view already shows from being set again.
        // getInputText() must be non-null. A null inputText always counts as changed and is passed
        // on.
        if (!view.getInputText().equals(inputText)) {
            view.setInputText(inputText);
        }
    }

    /**
     * Read input text
     * @param view input view
     */
    public static String readInputText(AppInputView view) {
        return view.getInputText();
    }

    /**
     * Add text change listener to observe field value change
     * @param inputView input view
     * @param observableString notified after the text changes
     */
    public static void addTextChangedCallback(AppInputView inputView, InverseBindingListener observableString) {
        inputView.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a null observableString, the watcher does nothing.
                if (observableString != null) observableString.onChange();
            }
        });
    }

    /**
     * Enable button if two fields has data
     * @param button button to be enabled
     * @param field1 field one
     * @param field2 field two
     */
    public static void setButtonEnabledIfTwoFilled(AppActionButton button, String field1, String field2) {
        // TextUtils.isEmpty treats both null and "" as empty. A single space counts as filled.
        button.setEnable((!TextUtils.isEmpty(field1)) && (!TextUtils.isEmpty(field2)));
    }

    /**
     * Enable button if the field has data
     * @param button button to be enabled
     * @param field field
     */
    public static void setButtonEnabledIfFilled(AppActionButton button, String field) {
        button.setEnable(!TextUtils.isEmpty(field));
    }

    /**
     * Enable button if six fields has data and the flag is set; field4 is not checked
     * @param button button to be enabled
     * @param field1 f1
     * @param field2 f2
     * @param field3 f3
     * @param isVerified verified flag
     * @param field4 f4
     * @param field5 f5
     * @param field6 f6
     * @param field7 f7
     */
    public static void setButtonEnabledWhenFlagSet(AppActionButton button, String field1, String field2, String field3, boolean isVerified, String field4, String field5, String field6, String field7) {
        // The checks short-circuit left to right. For example, isVerified false disables the
        // button even when every checked field is filled.
        button.setEnable((!TextUtils.isEmpty(field1) && !TextUtils.isEmpty(field2) && !TextUtils.isEmpty(field3) && (isVerified) && !TextUtils.isEmpty(field5) && !TextUtils.isEmpty(field6) && !TextUtils.isEmpty(field7)));
    }

    /**
     * Enable button if all fields has data
     * @param button button to be enabled
     * @param field1 f1
     * @param field2 f2
     * @param field3 f3
     * @param field4 f4
     * @param field5 f5
     * @param field6 f6
     * @param field7 f7
     * @param field8 f8
     */
    public static void setButtonEnabledForAllFields(AppActionButton button, String field1, String field2, String field3, String field4, String field5, String field6, String field7,String field8) {
        // All eight fields are required. One null or "" field disables the button.
        button.setEnable((!TextUtils.isEmpty(field1) && !TextUtils.isEmpty(field2) && !TextUtils.isEmpty(field3) && !TextUtils.isEmpty(field4) && !TextUtils.isEmpty(field5) && !TextUtils.isEmpty(field6) && !TextUtils.isEmpty(field7)&&!TextUtils.isEmpty(field8)));
    }

    /**
     * Enable button if fields one to four have data, field five has data unless f7IsEmpty is set,
     * and both flags are set; field6 is not checked
     * @param button button to be enabled
     * @param field1 f1
     * @param field2 f2
     * @param isVerified verified flag
     * @param field3 f3
     * @param field4 f4
     * @param field5 f5
     * @param field6 f6
     * @param extraOTPVerified second verified flag
     * @param f7IsEmpty skips the check of field5
     */
    public static void setButtonEnabledWithFlags(AppActionButton button, String field1, String field2, boolean isVerified, String field3, String field4, String field5, String field6, boolean extraOTPVerified,boolean f7IsEmpty) {
        // Example: with f7IsEmpty true, field5 "" still enables the button if the other checked
        // fields are filled and both flags are true.
        button.setEnable((!TextUtils.isEmpty(field1) && !TextUtils.isEmpty(field2) && !TextUtils.isEmpty(field3) && (isVerified) && !TextUtils.isEmpty(field3) && !TextUtils.isEmpty(field4) && (f7IsEmpty||!TextUtils.isEmpty(field5)) && (extraOTPVerified)));
    }

    /**
     * Enable button if three fields has data and agreed to conditions
     * @param button button to be enabled
     * @param field1 field one
     * @param agreedToConditions is agreed to conditions
     * @param field2 field two
     * @param field3 field three
     */
    public static void setButtonEnabledWithToggle(AppActionButton button, String field1, boolean agreedToConditions, String field2, String field3) {
        // agreedToConditions false disables the button even when all three fields are filled.
        button.setEnable((!TextUtils.isEmpty(field1) && agreedToConditions && !TextUtils.isEmpty(field2) && !TextUtils.isEmpty(field3)));
    }

    /**
     * Get country code from {@link MobileInputView}
     * @param inputView {@link MobileInputView} input view
     * @return country code
     */
    public static String readCountryCode(MobileInputView inputView) {
        return inputView.getCountryCode();
    }

    /**
     * Get mobile number from {@link MobileInputView}
     * @param inputView {@link MobileInputView}
     * @return mobile number without country code
     */
    public static String readMobile(MobileInputView inputView) {
        return inputView.getMobile();
    }

    /**
     * Set country code to {@link MobileInputView}
     * @param view       {@link MobileInputView} input view
     * @param countryCode country code
     */
    public static void setCountryCodeIfChanged(MobileInputView view, String countryCode) {
        // Same compare-then-set pattern as the input text. getCountryCode() must be non-null.
        if (!view.getCountryCode().equals(countryCode)) {
            view.setCountryCode(countryCode);
        }
    }

    /**
     * Set mobile to {@link MobileInputView}
     * @param view   {@link MobileInputView} input view
     * @param mobile mobile without country code
     */
    public static void setMobileIfChanged(MobileInputView view, String mobile) {
        // getMobile() must be non-null. A null mobile always counts as changed.
        if (!view.getMobile().equals(mobile)) {
            view.setMobile(mobile);
        }
    }

    /**
     * Add mobile number change listener to {@link MobileInputView}
     * @param inputView {@link MobileInputView}
     * @param observableString {@link InverseBindingListener}
     */
    public static void addMobileChangeCallback(MobileInputView inputView, InverseBindingListener observableString) {
        inputView.setMobileTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (observableString != null) observableString.onChange();
                // This runs on every mobile edit, even when observableString is null. The
                // country-code watcher below makes no such call.
                inputView.getVerified().setValue(false);
            }
        });
    }

    /**
     * Add country code change listener to {@link MobileInputView}
     * @param inputView {@link MobileInputView}
     * @param observableString {@link InverseBindingListener}
     */
    public static void addCodeChangeCallback(MobileInputView inputView, InverseBindingListener observableString) {
        // Country-code edits only call onChange() on the listener and leave getVerified() untouched.
        inputView.setCodeTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (observableString != null) observableString.onChange();
            }
        });
    }

    /**
     * Show a done icon when verified, else show the send OTP action
     * @param view {@link MobileInputView}
     * @param isVerified is verified
     */
    public static void setVerifiedState(MobileInputView view, boolean isVerified) {
        // Only one setter runs per call. Neither branch undoes what the other branch set earlier.
        if (isVerified) {
            view.setTooltipDrawable(R.drawable.ic_done);
        } else {
            // The label is read from resources through the view's context, so it follows the app
            // locale.
            view.setActionButton(view.getContext().getString(R.string.send_otp));
        }
    }

    /**
     * Set validation error text to {@link AppInputView}
     * @param view {@link AppInputView}
     * @param errorText error text to show
     */
    public static void setErrorText(AppInputView view, String errorText) {
        view.setErrorMsg(errorText);
    }
}

/*
 * Validates the parts of a MobileInputView and writes either an error message or an empty error
 * back to it; the static helpers check country-code, number and regex rules.
 */
package com.synovan.util2;

import android.content.Context;
import android.text.TextUtils;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.widgets.MobileInputView;

import java.util.Locale;

public class MobileInputValidator
{
    public static boolean validateMobileInput(MobileInputView mobileInputView, Context context)
    {
        //validate for country code
        String errorMessage = null;
        // An empty country code passes; a non-empty one must be 1 to 4 digits, so "971" passes and
        // "97100" fails with invalid_cc.
        if(!TextUtils.isEmpty(mobileInputView.getCountryCode()) && !isValidCountryCode(mobileInputView.getCountryCode()))
        {
            errorMessage = context.getString(R.string.invalid_cc);
        }
        else
        {
            mobileInputView.setError("");
            // Empty numbers pass here; otherwise 8 to 12 digits are required.
            if(TextUtils.isEmpty(mobileInputView.getMobile()) || isValidMobileNumber(mobileInputView.getMobile()))
            {
                mobileInputView.setError("");
                Integer mobileLimit = ConfigStore.getMobileConfig().getMobileLegth();
                // The whole input text is then capped at the configured length, and that same
                // value fills the limit message.
                if(TextUtils.isEmpty(mobileInputView.getInputText()) || mobileInputView.getInputText().length() <= mobileLimit) {
                    mobileInputView.setError("");
                    return true;
                } else{
                    errorMessage = String.format(Locale.ENGLISH, context.getString(R.string.mobile_number_limit_exceed), mobileLimit);
                }
            } else{
                errorMessage = context.getString(R.string.invalid_mobile);
            }
        }
        // Reached only on failure; the chosen message replaces any earlier error.
        mobileInputView.setError(errorMessage);
        return false;
    }

    public static boolean isPositiveNumber(String number)
    {
        // Empty counts as positive; "0" gives false, and non-digit text makes Long.parseLong throw
        // a NumberFormatException.
        return TextUtils.isEmpty(number) || Long.parseLong(number) > 0;
    }

    public static boolean matchesPattern(String input, String pattern)
    {
        if(TextUtils.isEmpty(input)) return true;
        else if(!TextUtils.isEmpty(input)) {
            // String.matches needs the whole input to match, not just part of it.
            return input.matches(pattern);
        }
        else
        {
            return false;
        }
    }

    public static boolean isValidCountryCode(
            String countryCode)
    {
        // Unlike validateMobileInput, this check treats an empty code as invalid.
        if(!TextUtils.isEmpty(countryCode))
        {
            return countryCode.matches("^[0-9]{1,4}$");
        }
        else
        {
            return false;
        }
    }

    public static boolean isValidMobileNumber(
            String mobileNumber)
    {
        if(!TextUtils.isEmpty(mobileNumber))
        {
            // Accepts only ASCII digits: "0501234567" (10 digits) passes, while "+97150" fails on
            // the plus sign.
            return mobileNumber.matches("^[0-9]{8,12}$");
        }
        else
        {
            return false;
        }
    }
}

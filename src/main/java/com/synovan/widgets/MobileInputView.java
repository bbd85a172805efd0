/*
 * A compound mobile number field made of two input views: the first holds the country code, the
 * second the number. Getters read the parts separately or joined, setters fill them with null
 * mapped to empty text, and setMobileTextChangeListener ties edits of the number to the verified
 * LiveData. Hints, max lengths, focusability, mandatory state and action text are applied only
 * when the view is built with an AttributeSet.
 */
package com.synovan.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.Styleables;
import com.synovan.databinding.InputFormBinding;

public class MobileInputView extends RelativeLayout {

    private Context context;
    /**
     * Starts with no value; the number-field watcher set up in setMobileTextChangeListener resets
     * it to false after every edit.
     */
    private MutableLiveData<Boolean> verified;
    private InputFormBinding binding;
    /**
     * Read when the wrapper watcher fires, not when it is added, so it forwards to the most
     * recently set listener.
     */
    private TextWatcher mobileTextWatcher;

    public MobileInputView(Context context) {
        this(context, null);
    }

    public MobileInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        verified = new MutableLiveData<>();

        binding = DataBindingUtil.inflate(inflater, R.layout.view_input_mobile, this, true);

        if (null != attrs) {
            // Attribute values are read by index into Styleables.AppInputViewAttrs; the same index
            // feeds the focusability of both fields.
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleables.AppInputViewAttrs, 0, 0);

            try {
                setMandatory(array.getBoolean(16, false));
                binding.firstInput.setHint(context.getString(R.string.hint_country_code));
                binding.secondInput.setHint( context.getString(R.string.phone_no));
                binding.firstInput.setFocusable(array.getBoolean(1, true));
                binding.secondInput.setFocusable(array.getBoolean(1, true));
                setActionText(array.getString(12));

                // Caps the country code at 4 characters and the number at 12.
                binding.firstInput.setMaxLength(4);
                binding.secondInput.setMaxLength(12);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                array.recycle();
            }
        }
    }

    public String getCountryCode() {
        return binding.firstInput.getInputText();
    }

    public String getInputText() {
        // Concatenates code and number with no separator, so "971" and "501234567" give
        // "971501234567".
        return binding.firstInput.getInputText() + binding.secondInput.getInputText();
    }

    public String getMobile() {
        return binding.secondInput.getInputText();
    }

    public MutableLiveData<Boolean> getVerified() {
        return verified;
    }
    public void setActionButton(String title){
        binding.secondInput.setActionButton(title);
    }
    public void setActionText(String text) {
        binding.secondInput.setActionText(text);
    }

    public void setCodeTextChangeListener(TextWatcher watcher) {
        binding.firstInput.addTextWatcher(watcher);
    }

    public void setCountryCode(String countryCode) {
        if (null == countryCode) {
            binding.firstInput.setInputText("");
        } else {
            binding.firstInput.setInputText(countryCode);
        }
    }


    public void setEnableMobileView(boolean isEnable) {
        binding.firstInput.setFocusable(isEnable);
        binding.secondInput.setFocusable(isEnable);
        binding.secondInput.setEnabled(isEnable);
        binding.firstInput.setEnabled(isEnable);

    }

    public void setError(String errorResId) {
        // Null or empty text hides the message line; any other text is shown as given.
        if (TextUtils.isEmpty(errorResId)) {
            binding.messageText.setVisibility(GONE);
        } else {
            binding.messageText.setVisibility(VISIBLE);
            binding.messageText.setText(errorResId);
        }
    }

    public void setMandatory(boolean mandatory) {
        binding.firstInput.setMandatory(mandatory);
        binding.secondInput.setMandatory(mandatory);
    }

    public void setMobile(String number) {
        if (null == number) {
            binding.secondInput.setInputText("");
        } else {
            binding.secondInput.setInputText(number);
        }
    }

    public void setMobileTextChangeListener(TextWatcher watcher) {
        this.mobileTextWatcher = watcher;

        // The same watcher hears every callback of the code field, but only afterTextChanged of
        // the number field, through the wrapper below.
        binding.firstInput.addTextWatcher(watcher);
        // Each call adds another wrapper, so calling this twice makes each number edit notify the
        // current listener twice.
        binding.secondInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // LiveData.setValue must run on the main thread, which holds here since text
                // watchers fire on the UI thread.
                verified.setValue(false);
                mobileTextWatcher.afterTextChanged(editable);
            }
        });
    }
    public void setOtpButtonEnable(boolean isEnable){
        binding.secondInput.setTooltipEnable(isEnable);
    }
    public void setTooltipClickListener(AppInputView.OnTooltipClickListener listener) {
        binding.secondInput.setTooltipClickListener(listener);
    }


    public void setTooltipDrawable(int drawableId) {
        binding.secondInput.setTooltip(drawableId);
    }



}

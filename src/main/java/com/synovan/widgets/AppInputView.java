/*
 * Builds a labelled text field from an inflated layout: an EditText, a label, an error line and
 * three indicators (icon, action text, action title), where showing one indicator hides the other
 * two and all three share one tooltip click handler. The constructor inflates, wires that handler,
 * then reads XML attributes in a fixed order into the public setters, which configure the
 * EditText's hint, text, filters, input type and IME options. Mandatory fields get a coloured
 * trailing marker on the hint, and password input switches to a masked mode with an info dialog.
 * Most listener setters go to the EditText, so callbacks see the inner view.
 */
package com.synovan.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.Styleables;
import com.synovan.databinding.AbstractEditTextBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class AppInputView extends RelativeLayout {

    private AbstractEditTextBinding binding;
    private Context context;
    private boolean mandatory;
    /**
     * Reads tooltipClickListener at click time, so a listener set after construction, including
     * the one from enablePasswordMode, still takes effect; with none set, a tap does nothing.
     */
    private View.OnClickListener tooltipClickHandler = new View.OnClickListener() {
        public void onClick(View view) {
            if (AppInputView.this.tooltipClickListener != null) {
                AppInputView.this.tooltipClickListener.onTooltipClick();
            }
        }
    };

    private OnTooltipClickListener tooltipClickListener;

    public interface OnTooltipClickListener {
        void onTooltipClick();
    }

    public interface OnViewClickListener {
        void onViewClick(View view);
    }

    public AppInputView(Context context) {
        this(context, (AttributeSet) null);
    }

    public AppInputView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AppInputView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        applyAttributes(attributeSet);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        // This inflation and wiring happen even without attributes, but with a null set nothing
        // below runs, so there is no max length, no single-line setting and no leading-space
        // watcher.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_text, this, true);
        binding.imageIcon.setOnClickListener(tooltipClickHandler);
        binding.textError.setOnClickListener(tooltipClickHandler);
        binding.textTitle.setOnClickListener(tooltipClickHandler);
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.AppInputViewAttrs, 0, 0);
            try {
                // Mandatory is set before the hint because setHintText reads the flag when
                // formatting; at this point the hint is still empty, so setMandatory itself
                // changes nothing visible.
                setMandatory(typedArrayObtainStyledAttributes.getBoolean(16, false));
                setHint(typedArrayObtainStyledAttributes.getString(14));
                setLabel(typedArrayObtainStyledAttributes.getString(17));
                // The text is set before the length and digit filters below are installed, so an
                // XML value is not cut by them.
                setInputText(typedArrayObtainStyledAttributes.getString(15));
                setTooltip(typedArrayObtainStyledAttributes.getDrawable(18));
                // Focusable and enabled both come from index 1, default true; setEnabled is View's
                // own and affects this layout, while setFocusable also enables or disables the
                // EditText.
                setFocusable(typedArrayObtainStyledAttributes.getBoolean(1, true));
                setEnabled(typedArrayObtainStyledAttributes.getBoolean(1, true));
                setActionText(typedArrayObtainStyledAttributes.getString(12));
                setErrorMsg(typedArrayObtainStyledAttributes.getString(13));
                setMaxLines(typedArrayObtainStyledAttributes.getInt(3, 1));
                // -1 is the "not given" default, for which setImeOptions leaves the EditText's
                // options alone.
                setImeOptions(typedArrayObtainStyledAttributes.getInt(9, -1));
                int integer = typedArrayObtainStyledAttributes.getInteger(8, 1);
                // Input type 129 is TYPE_CLASS_TEXT plus TYPE_TEXT_VARIATION_PASSWORD; the check
                // below, 129 - 1 = 128, matches only that exact value, so a password type combined
                // with other flags is not switched.
                binding.editText.setInputType(integer);
                // Password input: show the info tooltip and mask the text
                if (integer - 1 == 128) {
                    enablePasswordMode();
                }
                // Default length is 50; each call appends another LengthFilter, so the smallest
                // limit added so far wins.
                setMaxLength(typedArrayObtainStyledAttributes.getInteger(5, 50));
                if (!TextUtils.isEmpty(typedArrayObtainStyledAttributes.getString(6))) {
                    setDigits(typedArrayObtainStyledAttributes.getString(6));
                }
                // Runs after setMaxLines, so the field is single-line whatever the max-lines
                // attribute says until setMultiLine is called.
                binding.editText.setSingleLine();
                // 8388611 is Gravity.START, used when index 0 is absent.
                binding.editText.setGravity(typedArrayObtainStyledAttributes.getInteger(0, 8388611));
                // Alignment is only touched when index 11 is present; 5 is
                // View.TEXT_ALIGNMENT_VIEW_START.
                if (typedArrayObtainStyledAttributes.getInteger(11, -1) != -1) {
                    binding.editText.setTextAlignment(typedArrayObtainStyledAttributes.getInteger(11, 5));
                }
                // Strip leading spaces as the user types
                addTextWatcher(new TextWatcher() {
                    public void afterTextChanged(Editable editable) {
                    }

                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        String inputText = AppInputView.this.getInputText();
                        if (inputText.startsWith(" ")) {
                            // Example: " ab " becomes "ab" with the cursor at 2, since trim also
                            // drops trailing spaces. setInputText fires this watcher again, but
                            // the trimmed text no longer starts with a space, so the second pass
                            // stops.
                            AppInputView.this.setInputText(inputText.trim());
                            AppInputView.this.setSelection(inputText.trim().length());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                typedArrayObtainStyledAttributes.recycle();
            }
        }
    }

    private void setHintText(String str) {
        // An empty or null hint leaves the current hint in place rather than clearing it.
        if (!TextUtils.isEmpty(str)) {
            if (this.mandatory) {
                // Colour the trailing mandatory marker
                String format = String.format(this.context.getString(R.string.mandatory_input_format), new Object[]{str});
                SpannableString spannableString = new SpannableString(format);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and the span covers only the last character,
                // so for a 9-character result it spans 8 to 9.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.colorPrimary)), format.length() - 1, format.length(), 33);
                binding.editText.setHint(spannableString);
                return;
            }
            binding.editText.setHint(str);
        }
    }

    /**
     * A drawable shows the icon and hides the action text and title, while null hides only the
     * icon and leaves the other two as they were.
     */
    private void setTooltip(Drawable drawable) {
        if (drawable != null) {
            binding.imageIcon.setImageDrawable(drawable);
            binding.imageIcon.setVisibility(View.VISIBLE);
            binding.textError.setVisibility(View.GONE);
            binding.textTitle.setVisibility(View.GONE);
            return;
        }
        binding.imageIcon.setImageDrawable((Drawable) null);
        binding.imageIcon.setVisibility(View.GONE);
    }

    /**
     * Redraws the view and its inner views in their current state, e.g. after a caller changed
     * the focusable state or the alpha.
     */
    public void refresh() {
        binding.editText.refreshDrawableState();
        binding.layoutRoot.refreshDrawableState();
        refreshDrawableState();
        invalidate();
    }

    /**
     * Password input (text with the password variation, 129): masks the text in the app font and
     * shows the info tooltip. Replaces any tooltip drawable read from attributes. Tapping it shows
     * the password rule dialog.
     */
    public void enablePasswordMode() {
        // setInputType with a password variation can switch the typeface, so the app font is
        // applied after it; the click listener set below replaces any earlier tooltip listener.
        binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTooltip(R.drawable.ic_info_small);
        binding.editText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));
        binding.editText.setTransformationMethod(new PasswordTransformationMethod());
        setTooltipClickListener(new OnTooltipClickListener() {
            public void onTooltipClick() {
                AlertDialog.Builder builder = new AlertDialog.Builder(AppInputView.this.getContext());
                builder.setMessage(R.string.password_is_invalid);
                builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        });
    }

    public void setMultiLine() {
        binding.editText.setSingleLine(false);
    }

    public void setMargins(int left, int top, int right, int bottom) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the new params carry no RelativeLayout
        // rules, so positioning rules from the layout file are dropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(left, top, right, bottom);
        binding.editText.setLayoutParams(layoutParams);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        binding.editText.addTextChangedListener(textWatcher);
    }

    /**
     * Toggles clickability, focus, enabled and activated state of the EditText together; the
     * callback receives the EditText, and a null listener just ignores taps.
     */
    public void setInteractive(boolean interactive, final OnViewClickListener onViewClickListener) {
        binding.layoutRoot.setClickable(interactive);
        binding.editText.setClickable(interactive);
        binding.editText.setFocusable(interactive);
        binding.editText.setEnabled(interactive);
        binding.editText.setActivated(interactive);
        binding.editText.setOnClickListener(view -> {
            if (onViewClickListener != null) {
                onViewClickListener.onViewClick(view);
            }
        });
    }

    public void setEllipsizeEnd() {
        binding.editText.setEllipsize(TextUtils.TruncateAt.END);
        binding.editText.setSingleLine(true);
        // With the key listener removed the text can no longer be typed, only shown and truncated
        // with an ellipsis.
        binding.editText.setKeyListener(null);
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        binding.editText.removeTextChangedListener(textWatcher);
    }

    public void setDigitsOnly() {
        // Keyboard input is limited to the ten digits, and this replaces any key listener set
        // earlier.
        binding.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    public void requestInputFocus() {
        binding.editText.requestFocus();
    }

    /**
     * Hides all three indicators at once; setTooltip, setActionText or setActionButton bring one
     * back.
     */
    public void hideIcons() {
        binding.imageIcon.setVisibility(View.GONE);
        binding.textError.setVisibility(View.GONE);
        binding.textTitle.setVisibility(View.GONE);
    }

    public String getInputText() {
        return binding.editText.getText().toString();
    }

    /**
     * Shows the title as the only indicator, hiding the icon and action text; an empty string
     * hides just the title.
     */
    public void setActionButton(String str) {
        if (TextUtils.isEmpty(str)) {
            binding.textTitle.setVisibility(View.GONE);
            return;
        }
        binding.textTitle.setVisibility(View.VISIBLE);
        binding.textTitle.setText(str);
        binding.imageIcon.setVisibility(View.GONE);
        binding.textError.setVisibility(View.GONE);
    }

    /**
     * Same pattern as setActionButton, applied to the action-text view.
     */
    public void setActionText(String str) {
        if (TextUtils.isEmpty(str)) {
            binding.textError.setVisibility(View.GONE);
            return;
        }
        binding.textError.setVisibility(View.VISIBLE);
        binding.textError.setText(str);
        binding.imageIcon.setVisibility(View.GONE);
        binding.textTitle.setVisibility(View.GONE);
    }

    /**
     * Appends an AllowedCharsFilter to the existing filters instead of replacing them, so earlier
     * limits still apply and two calls allow only characters found in both strings.
     */
    public void setDigits(String str) {
        ArrayList arrayList;
        if (binding.editText.getFilters() == null) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList(Arrays.asList(binding.editText.getFilters()));
        }
        arrayList.add(new AllowedCharsFilter(str));
        InputFilter[] inputFilterArr = new InputFilter[arrayList.size()];
        arrayList.toArray(inputFilterArr);
        binding.editText.setFilters(inputFilterArr);
    }

    public void setErrorMsg(String str) {
        if (TextUtils.isEmpty(str)) {
            binding.textLabel.setVisibility(View.GONE);
            return;
        }
        binding.textLabel.setVisibility(View.VISIBLE);
        binding.textLabel.setText(str);
    }

    /**
     * Besides focus, toggles the EditText's clickability, activation and enabled state and the
     * root's clickability, so a non-focusable field is also disabled.
     */
    @Override
    public void setFocusable(boolean focusable) {
        binding.editText.setFocusable(focusable);
        binding.editText.setClickable(focusable);
        binding.editText.setFocusableInTouchMode(focusable);
        binding.editText.setActivated(focusable);
        binding.layoutRoot.setClickable(focusable);
        binding.editText.setEnabled(focusable);
    }

    public void setHint(String str) {
        setHintText(str);
    }

    /**
     * Takes a colour resource id, resolved through the view's resources.
     */
    public void setHintTextColor(int colorRes) {
        binding.editText.setHintTextColor(getResources().getColor(colorRes));
    }

    public void setImeOptions(int imeOptions) {
        if (imeOptions != -1) {
            binding.editText.setImeOptions(imeOptions);
        }
    }

    public void setInputText(String str) {
        if (str == null) {
            binding.editText.setText("");
        } else {
            binding.editText.setText(str);
        }
    }

    public void setLabel(String str) {
        TextView textView;
        int visibility;
        if (!TextUtils.isEmpty(str)) {
            binding.textHint.setText(str);
            textView = binding.textHint;
            visibility = View.VISIBLE;
        } else {
            textView = binding.textHint;
            visibility = View.GONE;
        }
        textView.setVisibility(visibility);
    }

    public void setLines(int lines) {
        binding.editText.setLines(lines);
    }

    @Override
    public void setLongClickable(boolean longClickable) {
        super.setLongClickable(longClickable);
        binding.editText.setLongClickable(longClickable);
    }

    /**
     * Re-runs the current hint through setHintText so the marker follows the flag; the hint is
     * read back from the EditText, so it must already be set for this to show anything.
     */
    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        CharSequence hint = binding.editText.getHint();
        setHintText(hint == null ? null : hint.toString());
    }

    public void setMaxLength(int maxLength) {
        ArrayList arrayList;
        InputFilter[] filters = binding.editText.getFilters();
        if (filters == null) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList(Arrays.asList(filters));
        }
        arrayList.add(new InputFilter.LengthFilter(maxLength));
        InputFilter[] inputFilterArr = new InputFilter[arrayList.size()];
        arrayList.toArray(inputFilterArr);
        binding.editText.setFilters(inputFilterArr);
    }

    public void setMaxLines(int maxLines) {
        binding.editText.setMaxLines(maxLines);
    }

    /**
     * The listener goes to the divider view, which is made visible here, not to this layout or the
     * EditText.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.binding.viewDivider.setVisibility(View.VISIBLE);
        binding.viewDivider.setOnClickListener(onClickListener);
    }

    /**
     * This and setOnTouchListener attach to the EditText, so callbacks receive it rather than this
     * view.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.binding.editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        binding.editText.setOnTouchListener(onTouchListener);
    }

    public void setSelection(int index) {
        this.binding.editText.setSelection(index);
    }

    public void setTextFontFamily(int fontRes) {
        binding.editText.setTypeface(ResourcesCompat.getFont(context, fontRes));
    }

    /**
     * Sets the hint from a resource without the mandatory marker.
     */
    public void setTextHint(int hintRes) {
        binding.editText.setHint(hintRes);
    }

    /**
     * 0 means no drawable, which hides the icon.
     */
    public void setTooltip(int drawableRes) {
        setTooltip(drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes));
    }

    public void setTooltipClickListener(OnTooltipClickListener onTooltipClickListener) {
        this.tooltipClickListener = onTooltipClickListener;
    }

    /**
     * Affects only the title view: when disabled it ignores taps and is drawn at 40% opacity.
     */
    public void setTooltipEnable(boolean enabled) {
        binding.textTitle.setEnabled(enabled);
        TextView textView = binding.textTitle;
        float alpha = 1.0f;
        if (!enabled) {
            alpha = 0.4f;
        }
        textView.setAlpha(alpha);
    }

    public void setTransformationMethod(TransformationMethod transformationMethod) {
        binding.editText.setTransformationMethod(transformationMethod);
    }

    /**
     * Keeps only characters found in allowedChars; dest and the positions are ignored, so the
     * result depends only on the inserted text, and an empty allowed string drops everything.
     */
    public class AllowedCharsFilter implements InputFilter {
        private String allowedChars;

        public AllowedCharsFilter(String str) {
            this.allowedChars = str;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = new StringBuilder();
            for (int index = start; index < end; index++) {
                char charAt = source.charAt(index);
                if (this.allowedChars.contains(String.valueOf(charAt))) {
                    sb.append(charAt);
                }
            }
            // null keeps the source unchanged when every char is allowed
            if (sb.length() == end - start) {
                return null;
            }
            // Example with allowed "0123456789": inserting "4a2" builds "42", whose length 2
            // differs from 3, so "42" is returned, while inserting "42" returns null. The returned
            // String carries none of the source's spans.
            return sb.toString();
        }
    }
}

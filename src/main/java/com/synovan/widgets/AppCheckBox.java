/*
 * Combines an inflated checkbox with a separate label, forwarding checked state, the change
 * listener and enabled state to the box, and text, colour, size and link handling to the label.
 * The three-argument constructor inflates first and then applies XML attributes, reading index 2
 * as the label text and index 1 as the enabled flag.
 */
package com.synovan.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.Styleables;
import com.synovan.databinding.CheckboxItemBinding;

public class AppCheckBox extends RelativeLayout {

    private CheckboxItemBinding binding;
    private Context context;

    public AppCheckBox(Context context) {
        this(context, null);
    }

    public AppCheckBox(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AppCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        applyAttributes(attributeSet);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_check_box, this, true);
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = this.context.getTheme().obtainStyledAttributes(attributeSet, Styleables.AppActionButtonAttrs, 0, 0);
            try {
                setText(typedArrayObtainStyledAttributes.getString(2));
                getText();
                // Enabled defaults to false here, so a box declared in XML starts disabled unless
                // index 1 is true.
                setEnable(typedArrayObtainStyledAttributes.getBoolean(1, false));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                typedArrayObtainStyledAttributes.recycle();
            }
        }
    }

    public boolean isChecked() {
        return binding.checkBox.isChecked();
    }

    public String getText() {
        return binding.label.getText().toString();
    }

    @Override
    public boolean isEnabled() {
        return binding.checkBox.isEnabled();
    }

    /**
     * The listener receives the inner CompoundButton, not this view, and setChecked fires it
     * whenever the checked state actually changes.
     */
    public void setCheckChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        binding.checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void setChecked(boolean checked) {
        binding.checkBox.setChecked(checked);
    }

    /**
     * Greys the label along with the box by switching between two colour resources, while
     * isEnabled reports only the box.
     */
    public void setEnable(boolean enabled) {
        binding.checkBox.setEnabled(enabled);
        if (enabled) {
            binding.label.setTextColor(ContextCompat.getColor(context, R.color.color_1f1211));
        } else {
            binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorborder));
        }
    }

    public void setHighlightColor(int color) {
        binding.label.setHighlightColor(color);
    }

    public void setIsMandatory(boolean mandatory) {
    }

    /**
     * Clickable spans in a SpannableString label respond to taps only once a movement method such
     * as LinkMovementMethod has been set here.
     */
    public void setMovementMethod(MovementMethod movementMethod) {
        binding.label.setMovementMethod(movementMethod);
    }

    public void setText(SpannableString spannableString) {
        if (spannableString == null) {
            binding.label.setText("");
        } else {
            binding.label.setText(spannableString);
        }
    }

    public void setText(String str) {
        if (str == null) {
            binding.label.setText("");
        } else {
            binding.label.setText(str);
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the view's
     * resources.
     */
    public void setTextColor(int colorRes) {
        binding.label.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension, which getDimension has already
     * converted to pixels, is not scaled a second time.
     */
    public void setTextSize(int dimenRes) {
        binding.label.setTextSize(0, getResources().getDimension(dimenRes));
    }
}

/*
 * Wraps an inflated button layout in a RelativeLayout and forwards text, text colour, enabled
 * state, background and clicks to the inner button or its root view. Each constructor funnels into
 * the three-argument one, which inflates first and then applies XML attributes, so the binding
 * exists before any setter runs.
 */
package com.synovan.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.Styleables;
import com.synovan.databinding.ButtonBinding;

public class AppActionButton extends RelativeLayout {

    private ButtonBinding binding;
    private Context context;

    public AppActionButton(Context context) {
        this(context, null);
    }

    public AppActionButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AppActionButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        applyAttributes(attributeSet);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        // With a null attribute set only this inflation happens, so text, colour and enabled state
        // keep the values from the layout file.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_action_button, this, true);
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.AppActionButtonAttrs, 0, 0);
            try {
                setText(typedArrayObtainStyledAttributes.getString(2));
                // A colour of exactly 0 counts as unset here, so fully transparent black cannot be
                // applied through this attribute.
                if (typedArrayObtainStyledAttributes.getColor(3, 0) != 0) {
                    setTextColor(typedArrayObtainStyledAttributes.getColor(3, 0));
                }
                if (typedArrayObtainStyledAttributes.getDrawable(0) != null) {
                    setBackground(typedArrayObtainStyledAttributes.getDrawable(0));
                }
                // When attributes are present the button starts disabled unless index 1 is true.
                setEnable(typedArrayObtainStyledAttributes.getBoolean(1, false));
            } catch (Exception e) {
                // A failure is only logged: attributes after the failing one are skipped, and the
                // finally block still recycles the array.
                e.printStackTrace();
            } finally {
                typedArrayObtainStyledAttributes.recycle();
            }
        }
    }

    public String getText() {
        return binding.button.getText().toString();
    }

    /**
     * Reports the inner button, which only setEnable changes, because View.setEnabled is not
     * overridden on this layout.
     */
    @Override // android.view.View
    public boolean isEnabled() {
        return binding.button.isEnabled();
    }

    /**
     * Applies to the binding's root view rather than to this layout itself.
     */
    @Override // android.view.View
    public void setBackground(Drawable drawable) {
        binding.getRoot().setBackground(drawable);
    }

    public void setEnable(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(final android.view.View.OnClickListener onClickListener) {
        // Clicks on the inner button are reported as clicks on this view
        binding.button.setOnClickListener(view -> {
            onClickListener.onClick(AppActionButton.this);
        });
    }

    public void setText(String str) {
        if (str == null) {
            binding.button.setText("");
        } else {
            binding.button.setText(str);
        }
    }

    public void setTextColor(int color) {
        binding.button.setTextColor(color);
    }
}

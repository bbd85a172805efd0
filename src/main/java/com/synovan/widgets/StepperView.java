/*
 * Draws a horizontal row of numbered checkbox steps joined by divider lines inside the container
 * of view_stepper. The step count comes from the XML attribute set, defaulting to 5, and setStep
 * rebuilds the whole row on each call, checking every step up to and including the given
 * zero-based index and colouring the dividers that lead to them.
 */
package com.synovan.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.IdConstants;
import com.synovan.Styleables;
import com.synovan.databinding.ContainerBaseBinding;

/**
 * An stepper layout, which can display the step count.
 */
public final class StepperView extends FrameLayout {

    /**
     * Kept so setupViews can read styled attributes after the superclass constructor has run.
     */
    private AttributeSet attrs;
    private ContainerBaseBinding binding;

    // attrs
    private int stepCount;

    /**
     * @param context The context.
     * @param attrs The attribute set.
     */
    public StepperView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.attrs = attrs;

        stepCount = 5;

        setupViews();
    }

    private final void setupViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.view_stepper, this, true);

        this.binding = (ContainerBaseBinding) inflated;

        Context context = getContext();
        Resources.Theme theme = context.getTheme();

        TypedArray typedArray = theme.obtainStyledAttributes(this.attrs, Styleables.StepperView, 0, 0);

        // Index 2 of Styleables.StepperView gives the step count, falling back to 5 when the
        // attribute is absent.
        this.stepCount = typedArray.getInteger(2, 5);

        int activeNumberTextColor = typedArray.getColor(1, getContext().getColor(R.color.colorPrimary));
        int activeDotDrawable = typedArray.getColor(0, Color.WHITE); // assigning default color

        typedArray.recycle();
    }

    private View createDivider(int color) {
        View view = new View(getContext());
        // Zero width with weight 1 makes the dividers share the space between step views equally;
        // the height is 1 dp.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, (int) AppUtils.dpToPx(1f, getContext()), 1));
        view.setBackgroundColor(color);

        return view;
    }

    public final void setStep(int dot) {
        // Clearing first makes repeated calls replace the row rather than append to it; the
        // container ends with 2 × stepCount − 1 children.
        binding.container.removeAllViews();

        int i = 0;
        for (int n = this.stepCount; i < n; ++i) {


            if (i != 0) {
                // With stepCount 5 and dot 2, steps 1–3 are checked, the dividers before steps 2
                // and 3 are primary and those before steps 4 and 5 grey; dot −1 leaves everything
                // unchecked.
                View divider = createDivider(getContext().getColor(i <= dot ? R.color.colorPrimary : R.color.color_e3e3e3));

                binding.container.addView(divider);
            }

            View numberView = LayoutInflater.from(getContext()).inflate(R.layout.view_rounded_number, StepperView.this, false);

            CheckBox numberCb = numberView.findViewById(IdConstants.cb_step);

            numberCb.setText(String.valueOf(i + 1));

            numberCb = numberView.findViewById(IdConstants.cb_step);

            numberCb.setChecked(i <= dot);

            binding.container.addView(numberView);
        }
    }

    public final int getStepCount() {
        return this.stepCount;
    }

    public final void setStepCount(int numberOfSteps) {
        // Only stored; the row changes on the next setStep call.
        this.stepCount = numberOfSteps;
    }
}

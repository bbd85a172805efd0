package com.synovan;

import com.emirates.loto.R;

/**
 * The attribute arrays of the app's own widgets, as passed to obtainStyledAttributes. The widgets
 * read values by position; res/values/attrs_core.xml declares the attributes so that aapt puts
 * each one at the position its widget reads.
 */
public final class Styleables {

    /**
     * AppInputView and MobileInputView: 0 gravity, 1 focusable, 3 maxLines, 5 maxLength, 6 digits,
     * 8 inputType, 9 imeOptions, 11 textAlignment, 12 actionText, 13 errorText, 14 hintText,
     * 15 inputText, 16 isMandatory, 17 labelText, 18 tooltipIcon.
     */
    public static final int[] AppInputViewAttrs = R.styleable.AppInputView;

    /**
     * AppActionButton and AppCheckBox: 0 appBackground, 1 appEnabled, 2 appText, 3 appTextColor.
     */
    public static final int[] AppActionButtonAttrs = R.styleable.AppActionButton;

    /**
     * 0 activeDotColor, 1 activeNumberTextColor, 2 stepCount.
     */
    public static final int[] StepperView = R.styleable.StepperView;

    private Styleables() {
    }
}

/*
 * Gives a form layout's subclass bindings typed access to a checkbox, twelve AppInputView fields,
 * a RelativeLayout and a ScrollView, plus a slot for the BankingViewModel. Subclasses pass every
 * view to the protected constructor in a fixed order. The constructor forwards the first three
 * arguments to ViewDataBinding and stores the kept views as public final fields.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synovan.claim.BankingViewModel;
import com.synovan.widgets.AppInputView;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final AppInputView inputEighth;
    public final AppInputView inputEleventh;
    public final AppInputView inputFifth;
    public final AppInputView inputFirst;
    public final AppInputView inputFourth;
    public final AppInputView inputLast;
    public final AppInputView inputNinth;
    public final AppInputView inputSecond;
    public final AppInputView inputSeventh;
    public final AppInputView inputSixth;
    public final AppInputView inputTenth;
    public final AppInputView inputThird;
    /**
     * Starts null; it is protected so subclass bindings can store and reach the BankingViewModel
     * they bind.
     */
    protected BankingViewModel mViewModel;

    public final RelativeLayout rootLayout;

    public final ScrollView scrollRoot;

    /**
     * Arguments are matched by position, and most share the type AppInputView, so a caller that
     * swaps two of them still compiles but binds the wrong views. Note that inputThird comes last,
     * after scrollRoot, not between inputSecond and inputFourth.
     */
    protected FormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout expandButton
        , CheckBox checkBox
        , AppInputView inputEighth
        , AppInputView inputEleventh
        , AppInputView inputFifth
        , AppInputView inputFirst
        , AppInputView inputFourth
        , AppInputView inputLast
        , AppInputView inputNinth
        , AppInputView inputSecond
        , AppInputView inputSeventh
        , AppInputView inputSixth
        , AppInputView inputTenth
        , TextView mobileErrorView
        , RelativeLayout rootLayout
        , ScrollView scrollRoot
        , AppInputView inputThird) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.inputEighth = inputEighth;
        this.inputEleventh = inputEleventh;
        this.inputFifth = inputFifth;
        this.inputFirst = inputFirst;
        this.inputFourth = inputFourth;
        this.inputLast = inputLast;
        this.inputNinth = inputNinth;
        this.inputSecond = inputSecond;
        this.inputSeventh = inputSeventh;
        this.inputSixth = inputSixth;
        this.inputTenth = inputTenth;
        this.inputThird = inputThird;
        this.rootLayout = rootLayout;
        this.scrollRoot = scrollRoot;
    }
}

/*
 * Abstract base binding for a form with an action button, three AppInputView fields, a container,
 * a spinner and a RegistrationViewModel variable slot. Subclasses pass the views by position. Two
 * inputs are published under two names each, so inputAmount and amountInput are the same widget,
 * as are inputNumber and numberInput.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synovan.registration.RegistrationViewModel;

public abstract class InputFormBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final com.synovan.widgets.AppActionButton actionButton;
    @NonNull
    public final com.synovan.widgets.AppInputView nameInput;
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final com.synovan.widgets.AppInputView inputAmount;
    @NonNull
    public final com.synovan.widgets.AppInputView inputNumber;
    // the country and nationality pickers under the names the sign-up address screen uses
    @NonNull
    public final com.synovan.widgets.AppInputView amountInput;
    @NonNull
    public final com.synovan.widgets.AppInputView numberInput;
    // variables
    @Nullable
    protected RegistrationViewModel seriesViewModel;

    /**
     * Mapping is by position: btnSignIn becomes actionButton, inpCurrentPassword becomes
     * nameInput, spAmount becomes spinner, inpSetPassword becomes inputAmount and inpSetUsername
     * becomes inputNumber.
     */
    protected InputFormBinding2(@Nullable Object _bindingComponent, View _root,
                                int _localFieldCount, com.synovan.widgets.AppActionButton btnSignIn,
                                androidx.cardview.widget.CardView cardContainer, com.synovan.widgets.AppInputView inpCurrentPassword,
                                android.widget.LinearLayout linearContainer, android.widget.Spinner spAmount,
                                com.synovan.widgets.AppInputView inpSetPassword, com.synovan.widgets.AppInputView inpSetUsername) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.actionButton = btnSignIn;
        this.nameInput = inpCurrentPassword;
        this.layoutContainer = linearContainer;
        this.spinner = spAmount;
        this.inputAmount = inpSetPassword;
        this.inputNumber = inpSetUsername;
        // Assigned from the same arguments as inputAmount and inputNumber, so each pair refers to
        // one view.
        this.amountInput = inpSetPassword;
        this.numberInput = inpSetUsername;
    }
}

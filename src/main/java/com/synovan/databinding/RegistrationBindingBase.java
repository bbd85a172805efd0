/*
 * Base binding for a form that holds final references to an action button, four text input views,
 * a country spinner and a mobile input view, plus a protected edit-profile view model for
 * subclasses to bind.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.synovan.profile.viewmodel.EditProfileViewModel;

public abstract class RegistrationBindingBase extends ViewDataBinding {
    @NonNull
    public final com.synovan.widgets.AppActionButton actionButton;
    @NonNull
    public final com.synovan.widgets.AppInputView addressInput;
    @NonNull
    public final com.synovan.widgets.AppInputView nameInput;
    @NonNull
    public final com.synovan.widgets.AppInputView emailInput;
    @NonNull
    public final com.synovan.widgets.AppInputView passwordInput;
    @NonNull
    public final android.widget.Spinner countrySpinner;
    @NonNull
    public final com.synovan.widgets.MobileInputView mobileInput;
    /**
     * Not assigned in this class, so it stays null until a subclass or same-package code sets it.
     */
    protected EditProfileViewModel viewModel;
    /**
     * The argument order differs from the field order: the card view comes second and the address
     * input seventh. Several inputs share a type, so passing them in the wrong order still
     * compiles but swaps the fields.
     */
    protected RegistrationBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.synovan.widgets.AppActionButton actionButton
        , CardView cardview
        , com.synovan.widgets.AppInputView nameInput
        , com.synovan.widgets.AppInputView emailInput
        , com.synovan.widgets.AppInputView passwordInput
        , android.widget.Spinner countrySpinner
        , com.synovan.widgets.AppInputView addressInput
        , com.synovan.widgets.MobileInputView mobileInput
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.countrySpinner = countrySpinner;
        this.addressInput = addressInput;
        this.mobileInput = mobileInput;
    }

}

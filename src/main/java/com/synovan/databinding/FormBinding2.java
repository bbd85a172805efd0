/*
 * Gives a registration form's views typed fields: the submit button, the name, address, city,
 * postcode, mobile and email inputs, and a country spinner. It also has a protected
 * RegistrationViewModel field that this class never assigns.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.synovan.registration.RegistrationViewModel;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

public abstract class FormBinding2 extends ViewDataBinding {
  public final AppActionButton submitButton;

  public final AppInputView firstNameInput;

  public final AppInputView lastNameInput;

  public final AppInputView addressInput;

  public final AppInputView cityInput;

  public final Spinner countrySpinner;

  public final AppInputView postcodeInput;

  public final MobileInputView mobileInput;

  public final AppInputView emailInput;

  /**
   * Holds null until assigned, since no setter is declared here; only subclasses or this package
   * can reach it.
   */
  protected RegistrationViewModel viewModel;

  /**
   * Views are matched by position, so callers must pass all eleven in the declared order. Swapping
   * two AppInputView arguments would still compile but would bind the wrong fields.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppActionButton submitButton, CardView viewCard, TextView headerText,
      AppInputView firstNameInput, AppInputView lastNameInput, AppInputView addressInput,
      AppInputView cityInput, Spinner countrySpinner, AppInputView postcodeInput,
      MobileInputView mobileInput, AppInputView emailInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.countrySpinner = countrySpinner;
    this.postcodeInput = postcodeInput;
    this.mobileInput = mobileInput;
    this.emailInput = emailInput;
  }
}

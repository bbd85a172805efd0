/*
 * Abstract data-binding holder for a form with six AppInputView fields and a MobileInputView. It
 * also has a slot for the PersonalInfoViewModel that the layout binds to. A concrete subclass
 * supplies the views in constructor order.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synovan.claim.PersonalInfoViewModel;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

public abstract class FormInputsBinding extends ViewDataBinding {
  public final AppInputView firstInput;

  public final AppInputView secondInput;

  public final AppInputView thirdInput;

  public final AppInputView fourthInput;

  public final MobileInputView mobileInput;

  public final AppInputView fifthInput;

  public final AppInputView sixthInput;

  /**
   * No constructor here sets this field, so it stays null until a subclass assigns it.
   */
  protected PersonalInfoViewModel viewModel;

  protected FormInputsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppInputView firstInput, AppInputView secondInput, AppInputView thirdInput,
      AppInputView fourthInput, TextView title, MobileInputView mobileInput, AppInputView fifthInput,
      AppInputView sixthInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.mobileInput = mobileInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
  }
}

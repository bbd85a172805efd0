/*
 * Stores the views of a form with ten text inputs, a mobile input, two check boxes and two action
 * buttons, as located by a concrete subclass. The constructor assigns the generic fields first,
 * then points each address-form alias at one of them, so writing through either name affects a
 * single view object. The scroll view reaches callers only as formLayout, and the view model field
 * is left for subclasses to set.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.synovan.address.AddressViewModel;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppCheckBox;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public final AppActionButton btnPrimary;
    public final AppActionButton btnSecondary;
    public final AppCheckBox checkBoxTerms;
    public final AppCheckBox checkBoxMarketing;
    public final AppInputView inputField1;
    public final AppInputView inputField2;
    public final AppInputView inputField3;
    public final AppInputView inputField4;
    public final AppInputView inputField5;
    public final AppInputView inputField6;
    public final AppInputView inputField7;
    public final AppInputView inputField8;
    public final MobileInputView inputMobile;
    public final RelativeLayout layoutRoot;
    public final AppInputView inputField9;
    public final AppInputView inputField10;
    // the same views under the names the address form screen uses
    public final AppActionButton cancelButton;
    public final AppActionButton saveButton;
    public final AppCheckBox defaultBillingCheck;
    public final AppCheckBox defaultShippingCheck;
    public final AppInputView countryInput;
    public final AppInputView regionInput;
    public final AppInputView stateInput;
    public final ScrollView formLayout;
    protected AddressViewModel mViewModel;

    protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppActionButton btnPrimary
        , AppActionButton btnSecondary
        , CardView cardViewButtons
        , AppCheckBox checkBoxTerms
        , AppCheckBox checkBoxMarketing
        , AppInputView inputField1
        , AppInputView inputField2
        , AppInputView inputField3
        , AppInputView inputField4
        , AppInputView inputField5
        , AppInputView inputField6
        , AppInputView inputField7
        , AppInputView inputField8
        , MobileInputView inputMobile
        , RelativeLayout layoutRoot
        , ScrollView scrollView
        , AppInputView inputField9
        , AppInputView inputField10
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.checkBoxTerms = checkBoxTerms;
        this.checkBoxMarketing = checkBoxMarketing;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputField8 = inputField8;
        this.inputMobile = inputMobile;
        this.layoutRoot = layoutRoot;
        this.inputField9 = inputField9;
        this.inputField10 = inputField10;
        // The mapping is positional: cancelButton is the primary button and saveButton the
        // secondary one, so swapping the constructor arguments would swap what the address screen
        // treats as cancel and save.
        this.cancelButton = btnPrimary;
        this.saveButton = btnSecondary;
        // Billing default aliases the terms check box and shipping default the marketing one, so
        // code reading either name of a pair sees the same checked state.
        this.defaultBillingCheck = checkBoxTerms;
        this.defaultShippingCheck = checkBoxMarketing;
        // Country is the ninth generic input, so inputField9 and countryInput always refer to one
        // view.
        this.countryInput = inputField9;
        // the region picker (view_state); inputField8 is the free-text state bound to regionName
        this.regionInput = inputField10;
        this.stateInput = inputField8;
        // The scroll view is kept only under this alias; no generic field holds it.
        this.formLayout = scrollView;
    }
}

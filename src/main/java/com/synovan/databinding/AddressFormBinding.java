/*
 * Abstract binding for an address entry form. It holds final references to the submit button, a
 * card, three text inputs, a mobile-number input, a container, an edit text, five labels and an
 * included toolbar binding, so screens can use these views as fields. A concrete subclass maps the
 * views and passes them up through the constructor.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

public abstract class AddressFormBinding extends ViewDataBinding {
    public final AppActionButton submitButton;
    public final CardView cardView;
    public final AppInputView firstInput;
    public final AppInputView secondInput;
    public final MobileInputView mobileInput;
    public final AppInputView thirdInput;
    public final LinearLayout container;
    public final EditText editText;
    public final TextView labelTitle;
    public final TextView labelSubtitle;
    public final TextView labelHint;
    public final TextView labelFooter;
    public final TextView labelError;
    public final ToolbarBinding toolbar;


    /**
     * Arguments are matched by position, so a subclass must pass views in exactly this order;
     * swapping two views of the same type, such as two AppInputView arguments, still compiles but
     * binds the wrong view.
     */
    protected AddressFormBinding(Object bindingComponent, View root, int localFieldCount, AppActionButton actionButton, CardView cardView2, AppInputView firstInput2, AppInputView secondInput2, MobileInputView mobileInput2, AppInputView thirdInput2, LinearLayout container2, EditText editText2, TextView labelTitle2, TextView labelSubtitle2, TextView labelHint2, TextView labelFooter2, TextView labelError2, ToolbarBinding toolbar2) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = actionButton;
        this.cardView = cardView2;
        this.firstInput = firstInput2;
        this.secondInput = secondInput2;
        this.mobileInput = mobileInput2;
        this.thirdInput = thirdInput2;
        this.container = container2;
        this.editText = editText2;
        this.labelTitle = labelTitle2;
        this.labelSubtitle = labelSubtitle2;
        this.labelHint = labelHint2;
        this.labelFooter = labelFooter2;
        this.labelError = labelError2;
        this.toolbar = toolbar2;
        // Registering the toolbar as a contained binding lets this parent binding drive the
        // toolbar's rebinding.
        setContainedBinding(this.toolbar);
    }
}

/*
 * Base binding for a login form. The constructor takes the views a subclass maps and exposes the
 * action button, a checkbox and two input views, with the two input views and the checkbox each
 * also published under a second field name.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

public abstract class AbstractLoginFormBinding extends ViewDataBinding {

    public final AppActionButton actionButton;
    public final CheckBox rememberCheckBox;
    public final AppInputView inputView;
    public final MobileInputView mobileInputView;
    // the same views under the names the forgot-password screen uses
    public final AppInputView emailInput;
    public final MobileInputView mobileInput;
    public final CheckBox securityQuestionCheckBox;
    /**
     * rememberCheckBox and securityQuestionCheckBox hold the same object, as do inputView and
     * emailInput, and mobileInputView and mobileInput. A change made through one name therefore
     * shows through the other.
     */
    protected AbstractLoginFormBinding(Object bindingComponent, View root, int localFieldCount
            , AppActionButton actionButton
            , CheckBox rememberMe
            , RelativeLayout rootView
            , AppInputView passwordView
            , Button txt_forgot_pwd
            , MobileInputView usernameView
            , TextView txt_sign_up
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rememberCheckBox = rememberMe;
        this.inputView = passwordView;
        this.mobileInputView = usernameView;
        this.emailInput = passwordView;
        this.mobileInput = usernameView;
        this.securityQuestionCheckBox = rememberMe;
    }

}

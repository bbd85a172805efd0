/*
 * Holds a form's submit button, two inputs and a message text, plus a ForgotPasswordViewModel
 * variable for subclasses. Each of three views is also exposed under a second name. The seven
 * public fields therefore point to only four distinct views.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.synovan.passwordrecovery.ForgotPasswordViewModel;

public abstract class FormBinding extends ViewDataBinding {


    public final com.synovan.widgets.AppActionButton submitButton;
    public final com.synovan.widgets.AppInputView firstInput;
    // views
    public final com.synovan.widgets.AppInputView secondInput;
    public final android.widget.TextView messageText;
    // the same views under the names the security-question screen uses: the question, the answer
    // (bound to getConfirmLiveData) and the date of birth (bound to getDisposables)
    public final android.widget.TextView questionText;
    public final com.synovan.widgets.AppInputView answerInput;
    public final com.synovan.widgets.AppInputView dobInput;
    // variables
    protected ForgotPasswordViewModel mViewModel;

    protected FormBinding(Object bindingComponent, View root, int localFieldCount
        , com.synovan.widgets.AppActionButton submitButton
        , com.synovan.widgets.AppInputView firstInput
        , com.synovan.widgets.AppInputView secondInput
        , android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.messageText = messageText;
        // The constructor pairs the fields as follows: messageText with questionText, secondInput
        // with answerInput, and firstInput with dobInput. Text set through either name lands on
        // the same view.
        this.questionText = messageText;
        this.answerInput = secondInput;
        this.dobInput = firstInput;
    }
}

/*
 * Exposes two input views and a message text as public final fields, set once in the constructor.
 * It declares no variables, so any rebind logic belongs to subclasses.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {


    public final com.synovan.widgets.AppInputView firstInput;
    public final com.synovan.widgets.AppInputView secondInput;
    // views
    public final android.widget.TextView messageText;

    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount
        , com.synovan.widgets.AppInputView firstInput
        , com.synovan.widgets.AppInputView secondInput
        , android.widget.TextView messageText
    ) {
        // localFieldCount goes straight to the base, which sizes its observed-field tracking from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.messageText = messageText;
    }
}

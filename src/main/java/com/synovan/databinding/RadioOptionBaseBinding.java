/*
 * Abstract ViewDataBinding base for a radio option row. It forwards the binding component, root
 * view and local field count to its superclass and defines no fields of its own.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBaseBinding extends ViewDataBinding {

    protected RadioOptionBaseBinding(@Nullable Object _bindingComponent, View _root,
                                     int _localFieldCount, RadioButton rbtn, TextView txvTitle) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}

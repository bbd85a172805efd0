package com.synovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBindingBase extends ViewDataBinding {
    protected LabelBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView labelText
        ) {
        // Only the shared constructor arguments reach ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }

}

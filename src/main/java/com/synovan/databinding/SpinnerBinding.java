/*
 * Abstract binding base for a layout with a Spinner; its constructor forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {

    protected SpinnerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull final Spinner spinner
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}

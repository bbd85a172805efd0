/*
 * Abstract binding for a layout with a progress bar; the constructor forwards only the component,
 * the root view and the observed-field count.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
    }
}

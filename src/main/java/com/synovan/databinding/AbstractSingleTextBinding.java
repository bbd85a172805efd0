/*
 * Base binding for a layout with one text view. It is kept as a public final field so a subclass
 * built from the inflated layout can hand the view to callers.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {

    public final TextView textView;
    protected AbstractSingleTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}

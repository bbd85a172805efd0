/*
 * Abstract binding base for a layout with one TextView, which the generated subclass finds and
 * passes to the constructor to be stored in the public textView field.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView textView;

    protected SingleTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull final TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}

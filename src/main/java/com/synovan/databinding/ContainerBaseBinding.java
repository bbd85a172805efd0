/*
 * Base binding that exposes a single LinearLayout container as a public final field; a subclass
 * supplies the view and the binding logic.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ContainerBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    protected ContainerBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                ,@NonNull android.widget.LinearLayout container
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}

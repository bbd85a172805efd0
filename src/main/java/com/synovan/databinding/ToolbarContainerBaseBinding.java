/*
 * Abstract base for layouts that host the toolbar include. It stores the container FrameLayout and
 * the child ToolbarBinding, and makes this binding the child's container.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @Nullable
    public final ToolbarBinding toolbar;

    protected ToolbarContainerBaseBinding(@Nullable Object _bindingComponent, View _root,
                                          int _localFieldCount, android.widget.FrameLayout rootFrame,
                                          ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbar);
    }
}

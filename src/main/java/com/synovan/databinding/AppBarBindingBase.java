/*
 * Holds final references to an app bar layout, a content frame and an included toolbar binding for
 * one root view, so callers reach these views without looking them up.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final ToolbarBinding toolbarLayout;
    protected AppBarBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , android.widget.FrameLayout contentFrame
        , ToolbarBinding toolbarLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.toolbarLayout = toolbarLayout;
        // Links the included toolbar binding to this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbarLayout);
    }

}

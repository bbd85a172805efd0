/*
 * Holds an app bar, a title text and the binding of a nested toolbar layout as public fields, and
 * links that nested binding to this one.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {


    public final com.google.android.material.appbar.AppBarLayout appBar;
    // views
    public final android.widget.TextView titleText;
    public final com.synovan.databinding.ToolbarBinding toolbarBinding;

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.TextView titleText
        , com.synovan.databinding.ToolbarBinding toolbarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        // setContainedBinding links the nested toolbar binding to this binding, so the nested
        // binding's rebind requests are handled through this one.
        setContainedBinding(this.toolbarBinding);
    }
}

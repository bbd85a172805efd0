/*
 * Abstract binding base for a layout with an app bar, a fragment container and an included toolbar
 * binding; a generated subclass finds these and passes them to the constructor, which stores them
 * in public final fields.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout flyFragmentContainer;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    protected AppBarContainerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull final AppBarLayout appBar
            , @NonNull final FrameLayout flyFragmentContainer
            , final ToolbarBinding toolbarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.flyFragmentContainer = flyFragmentContainer;
        this.toolbarBinding = toolbarBinding;
        // Makes this binding the parent of the included toolbar binding, so the toolbar's rebind
        // requests go through this binding.
        this.setContainedBinding(this.toolbarBinding);
    }
}

/*
 * Abstract binding for a toolbar layout that exposes its close image and Toolbar as public final
 * fields. addButton is assigned the same ImageView object as closeIcon, so a listener or
 * visibility change made through either name acts on one view.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // the same image under the name the address book uses for its add action
    @NonNull
    public final android.widget.ImageView addButton;

    protected ToolbarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                ,@NonNull android.widget.ImageView closeIcon
                ,@NonNull androidx.appcompat.widget.Toolbar toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.toolbar = toolbar;
        this.addButton = closeIcon;
    }

}

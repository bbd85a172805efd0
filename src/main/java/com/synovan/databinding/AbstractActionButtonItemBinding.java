/*
 * Base binding for a row made of an action button, an icon and a label. A subclass maps those
 * three views from the inflated layout and hands them to the constructor, which keeps them in
 * public final fields that callers use directly.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.AppActionButton;

public abstract class AbstractActionButtonItemBinding extends ViewDataBinding {

    public final AppActionButton actionButton;
    public final ImageView iconView;
    public final TextView labelText;
    protected AbstractActionButtonItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppActionButton actionButton
            , ImageView iconView
            , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.labelText = labelText;
    }
}

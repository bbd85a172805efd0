/*
 * Abstract binding for an info layout: it exposes the title, message and info texts, a divider and
 * a container as public final fields, which the constructor fills from its arguments, while a
 * subclass maps the views and implements the binding logic.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class InfoBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.RelativeLayout container;

    protected InfoBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                ,@NonNull android.widget.LinearLayout buttonContainer
                ,@NonNull android.widget.RelativeLayout container
                ,@NonNull android.widget.TextView messageText
                ,@NonNull android.widget.TextView infoText
                ,@NonNull android.widget.TextView titleText
                ,@NonNull android.view.View divider
            ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.infoText = infoText;
        this.titleText = titleText;
        this.divider = divider;
        this.container = container;
    }

}

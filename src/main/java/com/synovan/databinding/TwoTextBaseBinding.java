/*
 * Abstract base binding for a two-text layout that keeps only the root LinearLayout as
 * textContainer. The two TextView arguments follow it in the constructor.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout textContainer;

    protected TwoTextBaseBinding(@Nullable Object _bindingComponent, View _root,
                                 int _localFieldCount, LinearLayout textContainer,
                                 TextView tvText1, TextView tvText2) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // The subclass passes its root here and clears the root's tag through this field.
        this.textContainer = textContainer;
    }
}

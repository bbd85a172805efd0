/*
 * Abstract base binding for a circle layout. It keeps the root FrameLayout as circleFrame, and its
 * constructor also takes an ImageView, a LinearLayout and a TeshrinTextView, in that order.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.TeshrinTextView;

public abstract class SmileyCircleBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout circleFrame;

    protected SmileyCircleBaseBinding(@Nullable Object _bindingComponent, View _root,
                                      int _localFieldCount, android.widget.FrameLayout circleFrame,
                                      ImageView _all, LinearLayout linearCircular, TeshrinTextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // circleFrame is the layout root in the subclass, which clears its tag through this field.
        this.circleFrame = circleFrame;
    }
}

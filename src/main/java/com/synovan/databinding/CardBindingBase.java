/*
 * Base binding for a card layout that keeps final references to the card, its icon and its title,
 * value and caption text views; a subclass supplies the views it found in the root.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView captionText;
    /**
     * The views must be passed in exactly this order. Several arguments are text views, so
     * swapping two of them still compiles but puts the wrong view in each field.
     */
    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout labelGroupLayout
        , CardView cardView
        , TextView subtitleText
        , TextView valueText
        , TextView captionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.valueText = valueText;
        this.captionText = captionText;
    }

}

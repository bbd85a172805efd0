/*
 * Holds a card item's CardView as its only public field. The constructor also receives the parent
 * layout, an image, a title and a second ImageView, but it keeps only cardView.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {


    // views
    public final androidx.cardview.widget.CardView cardView;

    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout parent
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageView
        , android.widget.TextView txtTitle
        , android.widget.ImageView viewId
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}

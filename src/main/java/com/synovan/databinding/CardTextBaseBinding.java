/*
 * Abstract base binding for a card holding one text view. It exposes the CardView and its
 * TextView, and publishes the TextView as both tvCard and cardText, which reference the same
 * instance.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final TextView tvCard;
    // the same text under the name the card adapters use
    @NonNull
    public final TextView cardText;

    /**
     * The subclass passes the layout root as cardView, so this class keeps no separate root field.
     */
    protected CardTextBaseBinding(@Nullable Object _bindingComponent, View _root,
                                  int _localFieldCount, androidx.cardview.widget.CardView cardView,
                                  TextView tvCard) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cardView = cardView;
        this.tvCard = tvCard;
        this.cardText = tvCard;
    }
}

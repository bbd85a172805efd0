/*
 * Abstract binding base holding the checkout button, the shop-more button and the item-name text
 * of its layout; a generated subclass locates the views and passes them to the protected
 * constructor in the order of its parameters.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.AppActionButton;

public abstract class CartSummaryBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final AppActionButton checkoutButton;
    @NonNull
    public final AppActionButton shopMoreButton;
    @NonNull
    public final TextView itemNameText;

    protected CartSummaryBinding3(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull final AppActionButton checkoutButton
            , @NonNull final AppActionButton shopMoreButton
            , @NonNull final TextView itemAddedText
            , @NonNull final TextView itemNameText
    ) {
        // localFieldCount is how many observed fields the subclass tracks; CartSummaryBindingImpl
        // passes zero.
        super(bindingComponent, root, localFieldCount);
        this.checkoutButton = checkoutButton;
        this.shopMoreButton = shopMoreButton;
        this.itemNameText = itemNameText;
    }
}

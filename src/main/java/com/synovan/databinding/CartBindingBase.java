/*
 * Base binding for a cart screen that keeps final references to the checkout button, empty-state
 * view, content and summary layouts, the total, subtotal and discount text views, and an included
 * summary binding. Subclasses implement setCartViewModel, and the protected field holds the model
 * whose data they bind to these views.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.synovan.buynow.viewmodel.cart.CartViewModel;
import com.synovan.widgets.EmptyView;

public abstract class CartBindingBase extends ViewDataBinding {
    @NonNull
    public final com.synovan.widgets.AppActionButton checkoutButton;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout summaryLayout;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView subtotalText;
    @NonNull
    public final android.widget.TextView discountText;
    /**
     * Not assigned in this class; only the subclass setter fills it, and it may hold null because
     * that setter accepts null.
     */
    protected CartViewModel cartViewModel;
    @NonNull
    public final TicketBinding summaryBinding;
    protected CartBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.synovan.widgets.AppActionButton checkoutButton
        , CardView cartView
        , EmptyView emptyView
        , android.widget.LinearLayout totalLayout
        , android.widget.RelativeLayout contentLayout
        , android.widget.LinearLayout summaryLayout
        , android.widget.TextView totalText
        , android.widget.TextView subtotalText
        , android.widget.TextView discountText
        , TicketBinding summaryBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkoutButton = checkoutButton;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.summaryLayout = summaryLayout;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.summaryBinding = summaryBinding;
        // Makes the included summary binding a child of this one, so its rebinds are coordinated
        // through this binding.
        setContainedBinding(this.summaryBinding);
    }
    /**
     * Takes a nullable model, so implementations must handle null, for example when the screen is
     * unbound.
     */
    public abstract void setCartViewModel(@Nullable com.synovan.buynow.viewmodel.cart.CartViewModel CartViewModel);

}

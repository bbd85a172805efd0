/*
 * Holds the views of a cart-totals layout as public final fields, plus the order-detail view model
 * as a protected field that a subclass reads while binding. The constructor stores each view it is
 * given and attaches the included order-item binding as a child, so the subclass only supplies the
 * views and the binding logic.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CartBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final AbstractMyOrderItemBinding itemBinding;
    @NonNull
    public final android.widget.LinearLayout subTotalLayout;
    @NonNull
    public final android.widget.LinearLayout amountPayableLayout;
    @NonNull
    public final android.widget.LinearLayout itemsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView subTotalText;
    @NonNull
    public final android.widget.TextView amountPayableText;
    // variables
    protected com.synovan.orders.details.OrderDetailViewModel viewModel;

    protected CartBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                ,@NonNull AbstractMyOrderItemBinding itemBinding
                ,@NonNull android.widget.LinearLayout subTotalLayout
                ,@NonNull android.widget.LinearLayout amountPayableLayout
                ,@NonNull android.widget.LinearLayout itemsLayout
                ,@NonNull androidx.recyclerview.widget.RecyclerView recyclerView
                ,@NonNull android.widget.TextView subTotalText
                ,@NonNull android.widget.TextView amountPayableText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.itemBinding = itemBinding;
        // Makes this binding the container of the item binding, so that a rebind requested by the
        // child is routed through this binding.
        setContainedBinding(this.itemBinding);
        this.subTotalLayout = subTotalLayout;
        this.amountPayableLayout = amountPayableLayout;
        this.itemsLayout = itemsLayout;
        this.recyclerView = recyclerView;
        this.subTotalText = subTotalText;
        this.amountPayableText = amountPayableText;
    }

}

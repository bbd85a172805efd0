/*
 * Abstract binding for a cart screen. It exposes an action button, a card, a header, two text
 * views, a RecyclerView inside a NestedScrollView and an EmptyView, plus a protected CartViewModel
 * slot for subclasses.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synovan.buynow.viewmodel.cart.CartViewModel;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.EmptyView;

public abstract class BaseCartBinding extends ViewDataBinding {
    protected CartViewModel viewModel;
    public final AppActionButton actionButton;
    public final CardView cardView;
    public final TextView firstText;
    public final TextView headerText;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView secondText;
    public final EmptyView emptyView;


    /**
     * The parameter order differs from the field order: the RecyclerView comes third, and
     * buttonContainer sits between it and the text views. A subclass must follow this signature,
     * not the field list.
     */
    protected BaseCartBinding(Object bindingComponent, View root, int localFieldCount, AppActionButton actionButton2, CardView cardView2, RecyclerView recyclerView2, RelativeLayout buttonContainer, TextView firstText2, TextView secondText2, TextView headerText2, NestedScrollView scrollView2, EmptyView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton2;
        this.cardView = cardView2;
        this.recyclerView = recyclerView2;
        this.firstText = firstText2;
        this.secondText = secondText2;
        this.headerText = headerText2;
        this.scrollView = scrollView2;
        this.emptyView = emptyView;
    }

}

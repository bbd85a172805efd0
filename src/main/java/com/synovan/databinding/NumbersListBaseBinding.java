/*
 * Gives subclasses typed access to a title TextView and a RecyclerView, chosen from the three
 * views that the constructor receives in layout order.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NumbersListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerNumbers;
    public final TextView textTitle;

    /**
     * imageTitle sits between the two kept views, so all three arguments must keep this order.
     */
    protected NumbersListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textTitle
            , ImageView imageTitle
        , RecyclerView recyclerNumbers) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerNumbers = recyclerNumbers;
        this.textTitle = textTitle;
    }
}

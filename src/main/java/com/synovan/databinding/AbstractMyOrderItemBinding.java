/*
 * Base binding for an order row. A subclass maps a button and text views, and the constructor
 * keeps the button and seven text views in public final fields. setOrder is the entry point a
 * subclass implements to show a MyOrder in those views.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import datamanager.model.myorders.MyOrder;

/**
 * Base for an order row. It holds the order in the order field for subclasses and leaves setOrder to
 * them.
 */
public abstract class AbstractMyOrderItemBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    /**
     * Has no initializer, so it holds null until a subclass stores an order, and code reading it
     * must handle null.
     */
    protected MyOrder order;
    protected AbstractMyOrderItemBinding(Object bindingComponent, View root, int localFieldCount
            , Button actionButton
            , TextView textNine
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , TextView textFive
            , TextView textSix
            , TextView textSeven
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }
    public abstract void setOrder(@Nullable MyOrder myOrder);

}

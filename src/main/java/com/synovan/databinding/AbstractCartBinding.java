/*
 * Holds the view references of a cart screen layout for data binding, handed in by a concrete
 * subclass that finds them in the inflated tree and passes them up with the binding component,
 * root view and count of observed fields. The included list layout arrives as its own
 * TicketBinding rather than as plain views.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.EmptyView;

public abstract class AbstractCartBinding extends ViewDataBinding {
    public final AppActionButton btnAction;
    public final LinearLayout layoutContent;
    public final RadioGroup radioGroupSort;
    public final TextView textTotal;
    public final TextView textSubtotal;
    public final TicketBinding includedList;
    public final EmptyView viewEmpty;

    protected AbstractCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppActionButton btnAction
        , LinearLayout layoutContent
        , RadioGroup radioGroupSort
        , TextView textTotal
        , TextView textSubtotal
        , TicketBinding includedList
        , EmptyView viewEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.layoutContent = layoutContent;
        this.radioGroupSort = radioGroupSort;
        this.textTotal = textTotal;
        this.textSubtotal = textSubtotal;
        this.includedList = includedList;
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedList);
        this.viewEmpty = viewEmpty;
    }

}

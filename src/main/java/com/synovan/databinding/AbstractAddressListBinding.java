/*
 * Base binding for an address list screen that keeps an empty-state view, a container and a
 * recycler as public final fields. AddressListBindingImpl fills them from the slots that
 * mapBindings produces.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synovan.widgets.EmptyView;

public abstract class AbstractAddressListBinding extends ViewDataBinding {

    public final LinearLayout addressContainer;
    public final EmptyView emptyView;
    public final RecyclerView recyclerView;
    /**
     * Parameters come in the order empty view, container, recycler, which is not the field order,
     * so a subclass must pass its casts in exactly this order.
     */
    protected AbstractAddressListBinding(Object bindingComponent, View root, int localFieldCount
            , EmptyView emptyView
            , LinearLayout addressContainer
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.addressContainer = addressContainer;
        this.recyclerView = recyclerView;
    }
}

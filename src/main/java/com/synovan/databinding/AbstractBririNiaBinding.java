/*
 * Base binding for a screen with a claim button, a pull-to-refresh list, an empty-state view,
 * containers and expiry texts. BririNiaBindingImpl maps eleven views from the layout and passes
 * them to the constructor, which stores eight of them in public final fields for screens to reach.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synovan.widgets.EmptyView;

public abstract class AbstractBririNiaBinding extends ViewDataBinding {

    public final Button claimButton;
    public final EmptyView emptyView;
    public final LinearLayout expiryContainer;
    public final LinearLayout parentContainer;
    public final SwipeRefreshLayout pullToRefresh;
    public final RecyclerView recyclerView;
    public final TextView playExpireText;
    public final TextView titleText;
    /**
     * The parameter order matches the casts in BririNiaBindingImpl one for one, so reordering a
     * parameter here means reordering the matching slot index there too, or a view of the wrong
     * type reaches a field.
     */
    protected AbstractBririNiaBinding(Object bindingComponent, View root, int localFieldCount
            , Button claimButton
            , EmptyView emptyView
            , ImageView imv_mazooz
            , LinearLayout expiryContainer
            , LinearLayout parentContainer
            , SwipeRefreshLayout pullToRefresh
            , RecyclerView recyclerView
            , TextView daysText
            , TextView playExpireText
            , TextView titleText
            , TextView totalPlayText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.claimButton = claimButton;
        this.emptyView = emptyView;
        this.expiryContainer = expiryContainer;
        this.parentContainer = parentContainer;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
        this.playExpireText = playExpireText;
        this.titleText = totalPlayText;
    }
}

/*
 * Binds a notification card layout: the CardView root and six child views found by id are handed
 * to InfoBaseBinding. setVariable routes the single variable, the item, to setItem. Flags follow
 * the usual cycle: invalidateAll marks the binding dirty and requests a rebind, then
 * executeBindings resets the flags to 0.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

import datamanager.model.notification.NotificationsItem;

public class NotificationItemBinding extends InfoBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each numbered slot matches a cast in the private constructor. For example, txt_tittle at
        // 4 becomes the third TextView argument, after txt_description at 6 and txt_time at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_parent, 1);
        sViewsWithIds.put(R.id.view_read, 2);
        sViewsWithIds.put(R.id.linear, 3);
        sViewsWithIds.put(R.id.txt_tittle, 4);
        sViewsWithIds.put(R.id.txt_time, 5);
        sViewsWithIds.put(R.id.txt_description, 6);
    }

    private final CardView cardView;
    private long dirtyFlags;

    public NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: the CardView root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts expect these view types in the layout. Slot 3 must be a LinearLayout, slot 1 a
        // RelativeLayout, and slot 2 is taken as a plain View.
        super(bindingComponent, root, 0, (LinearLayout)bindings[3], (RelativeLayout)bindings[1], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4], (View)bindings[2]);
        // Every bit is set until invalidateAll() narrows the flags to 2.
        this.dirtyFlags = -1L;
        // The root is kept here because InfoBaseBinding receives only the child views.
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidation sets the flag value 2, and executeBindings clears it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(@Nullable NotificationsItem item) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and it is cast to NotificationsItem. Any other id
        // returns false, so the caller knows the variable was not set.
        if (14 == variableId) {
            this.setItem((NotificationsItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}

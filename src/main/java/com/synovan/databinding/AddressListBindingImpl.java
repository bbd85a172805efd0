/*
 * Concrete binding for the address list layout. The public constructor asks mapBindings to collect
 * four views, the root at slot 0 and the rest at the slots sparseIds gives their ids, then passes
 * slots 1 to 3 to the base class. No variables are bound, so the dirty-flag cycle only marks and
 * clears one bit: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.widgets.EmptyView;

public class AddressListBindingImpl extends AbstractAddressListBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    /**
     * Dirty bits, guarded by this object's lock. A nonzero value means a rebind is pending.
     */
    private long pendingFlags;
    private final LinearLayout rootContainer;

    public AddressListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
    }

    private AddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EmptyView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // Starts at all ones, and the invalidateAll call at the end of the constructor replaces it
        // with 1.
        this.pendingFlags = -1L;
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the root container's layout tag before setRootTag stores this binding on the root
        // view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.empty_view, 1);
        sparseIds.put(R.id.linear_address, 2);
        sparseIds.put(R.id.recycler_view, 3);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}

/*
 * Binds a layout whose root is a RelativeLayout holding two TextViews found by id, one for a title
 * and one for an amount. It declares no variables, so its only work after construction is keeping
 * the dirty flag: invalidateAll sets it and schedules a pass with requestRebind, and
 * executeBindings clears it without touching any view.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class AmountBinding extends TwoLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * hasPendingBindings reports true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id in slot 1 and the amount view in slot 2, while
        // slot 0 holds the root.
        viewsWithIds.put(R.id.txv_title, 1);
        viewsWithIds.put(R.id.txv_amount, 2);
    }

    public AmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }




    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the amount view (slot 2) before the title view (slot 1), so the
        // indexes here are not in ascending order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

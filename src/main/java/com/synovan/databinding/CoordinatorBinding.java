/*
 * Binds a layout whose only mapped view is a root CoordinatorLayout and which carries no
 * variables, so a rebind just clears the pending flag.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinatorBinding extends BaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final CoordinatorLayout coordinator;

    /**
     * Starts at -1 so hasPendingBindings is true from construction; invalidateAll replaces it with
     * bit 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public CoordinatorBinding(DataBindingComponent bindingComponent, View root) {
// Maps a single view slot: index 0 is the root coordinator, and with no id table nothing else is
// looked up.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
}
private CoordinatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
);
this.coordinator = (CoordinatorLayout) bindings[0];
this.coordinator.setTag(null);
setRootTag(root);
invalidateAll();
}

                @Override
public void invalidateAll() {
synchronized(this) {
mDirtyFlags = 0x1L;
}
                requestRebind();
                }

                @Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

                @Override
                public boolean setVariable(int variableId, Object variable) {

// Returns true for any id and keeps nothing.
return true;
}
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

@Override
protected void executeBindings() {

synchronized(this) {
mDirtyFlags = 0L;
}
}
}

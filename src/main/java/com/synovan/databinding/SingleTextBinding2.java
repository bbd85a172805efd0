/*
 * Binds a layout whose root view is itself the single TextView; with no variables or observed
 * fields, binding only clears the pending flag.
 */
package com.synovan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SingleTextBinding2 extends com.synovan.databinding.SingleTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SingleTextBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot and no include or id tables: mapBindings returns just the root, which is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The root at bindings[0] is handed to the superclass as its text view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // Clears the layout tag on the TextView once it has been mapped.
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit; hasPendingBindings stays true until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

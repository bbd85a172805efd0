/*
 * Concrete binding for a LinearLayout root holding one FrameLayout that serves as a fragment
 * container. It declares no layout variables and observes no fields, so its dirty flag only keeps
 * the invalidate, rebind and pending-check cycle consistent.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class FlyFragmentBinding2 extends FrameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        // The container takes slot 1 and the root takes slot 0, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.fly_fragment_container, 1);
    }

    public FlyFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FlyFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The observed-field count is 0 because nothing observable is bound; only the container
        // from slot 1 is passed up.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag bit this binding uses. executeBindings resets it to 0, and
            // after that hasPendingBindings reports false.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}

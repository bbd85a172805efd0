/*
 * Binds a fragment shell made of an app bar, an included toolbar layout and a content frame, with
 * no variables and no expressions of its own. Its only work is to keep the included toolbar
 * binding in step: invalidation, pending checks, lifecycle owner and execution are all forwarded
 * to it. dirtyFlags uses bit 1 for a change in the toolbar binding and bit 2 for a full
 * invalidation.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emirates.loto.R;
import com.google.android.material.appbar.AppBarLayout;

public class FlyFragmentBinding3 extends AppBarBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout contentContainer;
    private long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout sits inside the view at index 1, the app bar, and its binding is
        // stored at index 2.
        includes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        includedLayouts = includes;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fly_fragment_container, 3);
    }

    public FlyFragmentBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private FlyFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the included toolbar binding.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (FrameLayout) bindings[3], (ToolbarBinding) bindings[2]);
        this.appBar.setTag(null);
        this.contentContainer = (LinearLayout) bindings[0];
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object change, fieldId 0, marks bit 1; other ids return false.
     */
    private boolean onToolbarChanged(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the bits are just cleared before the toolbar binding
        // runs.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    // This layout declares no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }
}

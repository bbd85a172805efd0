/*
 * Concrete binding for a LinearLayout root holding an AppBarLayout with an included toolbar and a
 * fragment container. The constructor maps the view tree into four slots, hands them to
 * AppBarContainerBinding, then forces a first rebind. It binds no variables of its own; its dirty
 * flags only record whether a pass is pending. Invalidation, the pending check, the lifecycle
 * owner and each execute pass are all passed on to the toolbar binding, so parent and toolbar stay
 * in step.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emirates.loto.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarMainBinding extends AppBarContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the app bar, contains an include tagged "toolbar" whose binding is built from
        // the toolbar layout and stored in slot 2.
        sIncludes.setIncludes(1
                , new String[] {"toolbar"}
                , new int[] {2}
                , new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by id and placed in slot 3; slot 0 is the root, so the
        // four slots are 0 to 3.
        sViewsWithIds.put(R.id.fly_fragment_container, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and
     * executeBindings clears it to zero.
     */
    private long mDirtyFlags = -1L;

    public AppBarMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-slot array from the include table and
        // the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (ToolbarBinding) bindings[2]
        );
        // Clears the tag mapBindings read to locate the app bar.
        this.appBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; bit 0x1 is set only by onToolbarChanged.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the included toolbar, so both are rebound in
        // the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar counts as pending here too, even when this binding's own
        // flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's LiveData observers follow the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding; any other id is ignored and reports no
                // change.
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0, the change reported for the whole object, marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the toolbar's bindings run.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}

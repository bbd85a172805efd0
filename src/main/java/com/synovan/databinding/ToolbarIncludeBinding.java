/*
 * Binds a layout whose AppBarLayout includes the toolbar layout, and keeps the included
 * ToolbarBinding in step with it. Invalidation, pending checks, execution and the lifecycle owner
 * are each forwarded to the child binding, so a rebind of this layout also runs the toolbar's
 * bindings. The child is observed as local field 0; a change there sets bit 0x1 and asks for a
 * rebind.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emirates.loto.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarIncludeBinding extends ToolbarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 4 binding slots: root, AppBarLayout, included toolbar and tv_txt.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 (the AppBarLayout) holds an include tagged toolbar, whose binding
        // lands in slot 2 and is inflated from R.layout.toolbar.
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // tv_txt is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.tv_txt, 3);
    }
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included toolbar binding, handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[3]
            , (ToolbarBinding) bindings[2]
            );
        this.appBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work within this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included toolbar has any, even when this binding's own
        // flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Invalidating the child as well makes the next pass refresh the toolbar's views too.
        toolbarBinding.invalidateAll();

        requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used by the toolbar layout follows the same lifecycle owner
        // as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means a change of the whole child; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

/*
 * Holds a map info row's views, two ImageViews and a TextView under a RelativeLayout root, and
 * passes them to ImageTextBinding. With no variables or observed fields, a rebind only clears a
 * single dirty bit.
 */
package com.synovan.databinding;

import android.view.View;

public class MapInfoBinding extends ImageTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to bindings indices 1 to 3. The TextView takes index 2 and the second ImageView
        // index 3, matching the constructor casts.
        sViewsWithIds.put(com.emirates.loto.R.id.imv_map_info, 1);
        sViewsWithIds.put(com.emirates.loto.R.id.txt_map_info, 2);
        sViewsWithIds.put(com.emirates.loto.R.id.iv_current_loc, 3);
    }
    private final android.widget.RelativeLayout rootLayout;

    public MapInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. bindings[3] is passed before bindings[2], so the argument order
        // differs from the index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full rebind bit pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // this layout has no bound expressions; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}

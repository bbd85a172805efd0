/*
 * Binds a layout whose root is a LinearLayout holding an image, a message text and an action
 * button, and hands those three child views to AbstractActionButtonItemBinding. The public
 * constructor collects the view tree into a four-slot array, and the private constructor splits
 * that array into the parent's fields. It holds no variables, so a rebind only changes the dirty
 * flags: invalidateAll sets them, hasPendingBindings reads them and executeBindings clears them.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class ActionMessageBinding extends AbstractActionButtonItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * array size passed to mapBindings is the highest slot plus one: 3 + 1 = 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imv_image, 1);
        sViewsWithIds.put(R.id.txv_msg, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    // state, dirtyFlags
    private long dirtyFlags = -1;

    public ActionMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (com.synovan.widgets.AppActionButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the starting -1 and the 0x1 that
        // invalidateAll sets.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, yet the method returns true for any id.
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
            this.dirtyFlags = 0;
        }
    }
}

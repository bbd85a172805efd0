/*
 * Binds a product title layout whose root is a RelativeLayout holding one TextView, which is
 * passed to AbstractSingleTextBinding. The public constructor maps the tree into two slots: the
 * root at 0 and the text at 1. It has no variables and its rebind writes nothing. invalidateAll
 * and executeBindings only set and clear the dirty flags that hasPendingBindings reads.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class ProductTitleBinding extends AbstractSingleTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the index that the private constructor casts to TextView.
        sViewsWithIds.put(R.id.txt_product, 1);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    // state, dirtyFlags
    private long dirtyFlags = -1;

    public ProductTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is slot 1 plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared before this binding is attached to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, and the constructor's invalidateAll sets it to 0x1. The
            // binding therefore reports pending work until the first executeBindings.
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
        // No variables are declared; the method returns true for any id.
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

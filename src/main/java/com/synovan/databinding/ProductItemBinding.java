/*
 * Concrete binding for a product row: product image, name, price and a divider under a
 * LinearLayout root. It binds no variables and observes nothing, so the dirty flag only lets
 * invalidateAll, rebinding and hasPendingBindings work as the base class expects.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class ProductItemBinding extends HeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        // Slots 1 to 4 hold the mapped views after the root at slot 0, giving the 5 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.imv_prod_image, 1);
        sViewsWithIds.put(R.id.txv_prod_name, 2);
        sViewsWithIds.put(R.id.txv_item_price, 3);
        sViewsWithIds.put(R.id.view_item_divider, 4);
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The price in slot 3 is passed before the name in slot 2, following the superclass
        // parameter order rather than the id order.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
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
            // Value 1 keeps the binding pending until the next executeBindings resets the flag to
            // 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}

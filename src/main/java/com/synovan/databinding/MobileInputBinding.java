/*
 * Binds a mobile number input layout: a LinearLayout root, two AppInputView fields and an error
 * TextView, mapped into slots and passed to InputFormBinding. executeBindings updates no views. As
 * a result, invalidateAll only sets a pending flag and requests a rebind, and executeBindings
 * clears that flag.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.widgets.AppInputView;

public class MobileInputBinding extends InputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_county_code, 1);
        sViewsWithIds.put(R.id.input_mobile, 2);
        sViewsWithIds.put(R.id.txv_error_view, 3);
    }
    /**
     * The root is kept here because the parent constructor receives only slots 1 to 3.
     */
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public MobileInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MobileInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppInputView) bindings[1]
            , (AppInputView) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 of the mapBindings array is the root view, so this cast must match the layout's
        // root type.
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
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending until executeBindings resets it to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

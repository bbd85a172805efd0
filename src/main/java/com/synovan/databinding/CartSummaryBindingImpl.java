/*
 * Concrete binding for a LinearLayout root with two text views and two action buttons, with no
 * variables and no observed fields. The constructor maps the view tree into five slots and passes
 * four of them to CartSummaryBinding3. Since nothing is bound, executeBindings only clears the
 * dirty flags that invalidateAll sets.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.widgets.AppActionButton;

public class CartSummaryBindingImpl extends CartSummaryBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by view id; slot 0 is the root, giving the five slots that
        // mapBindings is asked for.
        sViewsWithIds.put(R.id.txt_item_added, 1);
        sViewsWithIds.put(R.id.txv_item_name, 2);
        sViewsWithIds.put(R.id.btn_shop_more, 3);
        sViewsWithIds.put(R.id.btn_checkout, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set; any nonzero value makes hasPendingBindings report true until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public CartSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CartSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 4 (checkout) comes before slot
        // 3 (shop more), then slot 1 and slot 2.
        super(bindingComponent, root, 0
                , (AppActionButton) bindings[4]
                , (AppActionButton) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no bound data that pass only clears the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the alias and series layout: it fills six view slots with
 * ViewDataBinding.mapBindings, casts them into AliasSeriesBaseBinding and keeps one dirty flag.
 * Construction clears the root tag, registers this binding on the root and requests the first
 * rebind. Nothing is bound, so executeBindings only resets dirtyFlags.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class AliasSeriesBinding extends AliasSeriesBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids map to slots 1 to 5. The casts in the private constructor follow these slot numbers,
        // not the order of the puts; for example, slot 2 (input_series) is the first view passed.
        viewIdMap.put(R.id.txt_alias_name, 1);
        viewIdMap.put(R.id.input_series, 2);
        viewIdMap.put(R.id.txt_submit_exit, 3);
        viewIdMap.put(R.id.rv_favourite, 4);
        viewIdMap.put(R.id.txt_no_record, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // state
    private long dirtyFlags = -1;

    public AliasSeriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the LinearLayout root at 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private AliasSeriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.synovan.widgets.CustomEditOtp) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.synovan.widgets.AppInputView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses, and any nonzero value means a pass is
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Cleared under the lock, so a concurrent invalidateAll either lands before the clear
            // and is consumed, or lands after it and schedules another pass through requestRebind.
            this.dirtyFlags = 0;
        }
    }
}

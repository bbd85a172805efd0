/*
 * Binds a row of six CircularNumberView widgets under a LinearLayout root, with no variables,
 * expressions or observed values. mapBindings puts the root at index 0 and the six number views,
 * found by id, at indices 1 to 6; these six are handed to the superclass. dirtyFlags only records
 * whether a pass is pending: invalidateAll sets it to 1 and executeBindings clears it.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.bririnia.widget.CircularNumberView;

public class LottoNumbersBinding extends CircularNumbersBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout contentContainer;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cnumberview1, 1);
        viewsWithIds.put(R.id.cnumberview2, 2);
        viewsWithIds.put(R.id.cnumberview3, 3);
        viewsWithIds.put(R.id.cnumberview4, 4);
        viewsWithIds.put(R.id.cnumberview5, 5);
        viewsWithIds.put(R.id.cnumberview6, 6);
    }

    public LottoNumbersBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root plus six id-mapped views, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private LottoNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (CircularNumberView) bindings[1], (CircularNumberView) bindings[2], (CircularNumberView) bindings[3], (CircularNumberView) bindings[4], (CircularNumberView) bindings[5], (CircularNumberView) bindings[6]);
        this.contentContainer = (LinearLayout) bindings[0];
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 only so that hasPendingBindings reports true until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // This layout declares no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

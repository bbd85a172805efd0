/*
 * Binding for a store choice layout with three spinners, a card, a label and a next button.
 * mapBindings fills seven slots, the RelativeLayout root at 0 and six views through sparseIds. The
 * root goes to the base constructor and is cleared through the inherited layoutRoot. No variables
 * are bound, so invalidateAll only sets one flag and requests a rebind, and executeBindings clears
 * it.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class StoreSelectionBinding extends AbstractSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    private long pendingFlags;
    public StoreSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIds));
    }
    private StoreSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 6 comes first. The spinners at slots 3, 4 and 5 (spn_address,
        // spn_date and spn_time) are passed last, in that order.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (CardView) bindings[2]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (Spinner) bindings[3]
                , (Spinner) bindings[4]
                , (Spinner) bindings[5]
        );
        this.pendingFlags = -1L;
        // layoutRoot must already be set by the base constructor, since its tag is cleared right
        // after super returns.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.lbl_choose_store, 1);
        sparseIds.put(R.id.card_view, 2);
        sparseIds.put(R.id.spn_address, 3);
        sparseIds.put(R.id.spn_date, 4);
        sparseIds.put(R.id.spn_time, 5);
        sparseIds.put(R.id.btnNext, 6);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}

/*
 * Concrete binding for a labelled input field with tooltip and error views. mapBindings fills
 * eight slots, the root LinearLayout at 0 and seven views at the indices sparseIds gives, and the
 * private constructor casts them in the base constructor's parameter order. No variables are
 * bound, so the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class InputFieldBinding extends AbstractEditTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    private long pendingFlags;
    public InputFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseIds));
    }
    private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order. For example, slot 5
        // (btn_tooltip) is passed second as a TextView, and slot 6 (view_clickable) is passed last
        // as a plain View. A change to sparseIds needs the matching change here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[6]
        );
        // Set to all ones first; invalidateAll at the end of the constructor replaces it with 1.
        this.pendingFlags = -1L;
        // layoutRoot is inherited. Its mapping tag is cleared before setRootTag tags the root with
        // this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        // The ids take slots 1 to 7; slot 0 is the root, which makes the eight slots passed to
        // mapBindings.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.txv_input_label, 1);
        sparseIds.put(R.id.edt_input, 2);
        sparseIds.put(R.id.imv_tooltip, 3);
        sparseIds.put(R.id.txv_tooltip, 4);
        sparseIds.put(R.id.btn_tooltip, 5);
        sparseIds.put(R.id.view_clickable, 6);
        sparseIds.put(R.id.txv_error, 7);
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
            // One bit marks a full rebind; any nonzero value makes hasPendingBindings true.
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

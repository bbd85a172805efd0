/*
 * Concrete binding for a layout with a product entry field, a scan image, a card, a list and two
 * buttons. mapBindings fills twelve slots, the root LinearLayout at 0 and eleven views at the
 * indices sparseIds gives, and the private constructor casts them in the base constructor's
 * parameter order. No variables are bound, so the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;

public class ProductRegisterBinding extends AbstractSearchBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    private long pendingFlags;
    private final LinearLayout rootContainer;
    public ProductRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven ids in sparseIds, numbered 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sparseIds));
    }
    private ProductRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two Buttons come first (slots 10 and 11, btn_register and btnSumbit), then the card
        // at 4 and the edit text at 5. Because the order is the base constructor's, each cast must
        // stay paired with its sparseIds slot.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (Button) bindings[11]
                , (CardView) bindings[4]
                , (EditText) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.pendingFlags = -1L;
        this.rootContainer = (LinearLayout) bindings[0];
        // Only the root container's tag is cleared here; the other views are located by id through
        // sparseIds.
        this.rootContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.label, 1);
        sparseIds.put(R.id.relative, 2);
        sparseIds.put(R.id.recycler_view, 3);
        sparseIds.put(R.id.card_view1, 4);
        sparseIds.put(R.id.edt_product, 5);
        sparseIds.put(R.id.iv_scan, 6);
        sparseIds.put(R.id.txt_where_find, 7);
        sparseIds.put(R.id.info_label, 8);
        sparseIds.put(R.id.txt_view, 9);
        sparseIds.put(R.id.btn_register, 10);
        sparseIds.put(R.id.btnSumbit, 11);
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
            // One bit marks a full rebind; any nonzero value counts as pending until
            // executeBindings clears it.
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

/*
 * Concrete binding for an address list item that binds no layout variables. It maps the root card
 * and eleven views with ids into the base class fields. It keeps a dirty flag so the invalidate,
 * rebind and pending-check cycle still behaves, and executeBindings only clears that flag.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class AddressItemBinding extends TicketBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root card, so the ids
     * take slots 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final CardView mRoot;

    static {
        sViewsWithIds.put(R.id.relative, 1);
        sViewsWithIds.put(R.id.img_selected, 2);
        sViewsWithIds.put(R.id.label_name, 3);
        sViewsWithIds.put(R.id.txt_name, 4);
        sViewsWithIds.put(R.id.label_address, 5);
        sViewsWithIds.put(R.id.txt_address, 6);
        sViewsWithIds.put(R.id.label_mobile, 7);
        sViewsWithIds.put(R.id.txt_mobile, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.btn_edit_address, 10);
        sViewsWithIds.put(R.id.btn_add_address, 11);
    }

    public AddressItemBinding(DataBindingComponent bindingComponent, View view) {
        // The 12 slots are the root plus the eleven mapped ids; no layout is included, so
        // sIncludes is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[11], (TextView) bindings[10], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (View) bindings[9]);
        this.mRoot = (CardView) bindings[0];
        // The root's mapping tag is cleared first, and setRootTag then attaches this binding to
        // the view.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}

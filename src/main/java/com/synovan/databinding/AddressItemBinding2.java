/*
 * Concrete binding for the address card. The public constructor walks the root into a
 * thirteen-slot array using the id table. The private constructor casts each slot into the
 * AddressCardBinding constructor, with the root CardView in slot 0. setVariable routes variable id
 * 4 to setAddress, which only stores the Address. executeBindings writes no views, so the dirty
 * flags go from the 0x2 that invalidateAll sets back to zero.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

import datamanager.model.addresses.Address;

public class AddressItemBinding2 extends AddressCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 follow the entries below; slot 0, the root CardView, has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative, 1);
        sViewsWithIds.put(R.id.img_selected, 2);
        sViewsWithIds.put(R.id.label_billing_address, 3);
        sViewsWithIds.put(R.id.label_name, 4);
        sViewsWithIds.put(R.id.txt_name, 5);
        sViewsWithIds.put(R.id.label_address, 6);
        sViewsWithIds.put(R.id.txt_address, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.lly_action_view, 9);
        sViewsWithIds.put(R.id.txt_edt, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.txt_del, 12);
    }

    // state, dirtyFlags
    private long dirtyFlags = -1;

    public AddressItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot, 12, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // labelAddress comes from slot 6 and labelBillingAddress from slot 3.
        super(bindingComponent, root,
            0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        // The root's layout tag is cleared before the binding itself is attached to the root as
        // its tag.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit set anywhere in this class, and setAddress sets none, so only
            // invalidateAll marks this binding dirty.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (4 == variableId) {
            setAddress((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored without marking dirty flags or requesting a rebind.
     */
    public void setAddress(Address Address) {
        this.address = Address;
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

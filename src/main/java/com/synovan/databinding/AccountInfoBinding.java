/*
 * Concrete binding for the account info layout: it resolves thirteen view slots from the inflated
 * tree, casts them into AccountInfoBaseBinding and tracks one dirty bit. The public constructor
 * fills the slot array with ViewDataBinding.mapBindings and viewIdMap, and the private one casts
 * each slot and finishes setup. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the instance lock. No variables or observed fields are bound, so
 * executeBindings only clears the flag.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class AccountInfoBinding extends AccountInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor. Slot 0 is taken by the
        // RelativeLayout root, so the mapped ids start at 1.
        viewIdMap.put(R.id.linear_account_info, 1);
        viewIdMap.put(R.id.txv_user_initials, 2);
        viewIdMap.put(R.id.txv_user_name, 3);
        viewIdMap.put(R.id.txt_number, 4);
        viewIdMap.put(R.id.txt_email, 5);
        viewIdMap.put(R.id.btn_change_pwd, 6);
        viewIdMap.put(R.id.img_add, 7);
        viewIdMap.put(R.id.txt_title, 8);
        viewIdMap.put(R.id.recycler_view, 9);
        viewIdMap.put(R.id.card_view, 10);
        viewIdMap.put(R.id.btn_delete_account, 11);
        viewIdMap.put(R.id.empty_view, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // state
    private long dirtyFlags = -1;

    public AccountInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at index 0 plus the twelve mapped ids at indexes 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private AccountInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (com.synovan.widgets.EmptyView) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from inflation, then setRootTag stores this binding on
        // the root view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings when the
        // two run on different threads.
        synchronized (this) {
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

    /**
     * Accepts any id, stores nothing and returns true.
     */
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
            // Nothing is applied to the views. Clearing the flag is what makes hasPendingBindings
            // return false after the pass.
            this.dirtyFlags = 0;
        }
    }
}

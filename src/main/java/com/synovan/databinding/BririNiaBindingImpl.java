/*
 * Concrete binding for the BririNia layout. mapBindings fills twelve slots, the root LinearLayout
 * at 0 and eleven views at the indices sparseIds assigns, and the private constructor casts slots
 * 1 to 11 in the order the base constructor expects. The binding has no variables or observed
 * fields, so its only state is one dirty flag: invalidateAll sets it before requesting a rebind,
 * and executeBindings clears it.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.emirates.loto.R;
import com.synovan.widgets.EmptyView;

public class BririNiaBindingImpl extends AbstractBririNiaBinding   {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    private long pendingFlags;
    private final LinearLayout rootContainer;
    public BririNiaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sparseIds));
    }
    private BririNiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to fit the base parameter list. For example, slot
        // 5, btn_play_lotto, becomes the Button and slot 10, pullToRefresh, the
        // SwipeRefreshLayout. Changing a value in sparseIds means changing the matching cast here.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (EmptyView) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Set to all ones first; invalidateAll at the end of the constructor replaces it with 1.
        this.pendingFlags = -1L;
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // With no included layouts, every view other than the root is found through sparseIds. Its
        // values 1 to 11 must stay below the twelve slots requested from mapBindings.
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.empty_view, 1);
        sparseIds.put(R.id.parent_container, 2);
        sparseIds.put(R.id.txt_title, 3);
        sparseIds.put(R.id.txt_total_play, 4);
        sparseIds.put(R.id.btn_play_lotto, 5);
        sparseIds.put(R.id.iv_mazooz, 6);
        sparseIds.put(R.id.llExpiry, 7);
        sparseIds.put(R.id.txt_play_expire, 8);
        sparseIds.put(R.id.txt_days, 9);
        sparseIds.put(R.id.pullToRefresh, 10);
        sparseIds.put(R.id.recycler_view, 11);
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
            // A single bit is enough because nothing else is tracked. Any nonzero value makes
            // hasPendingBindings report true until executeBindings runs.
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

/*
 * Binds a quick-pick layout: sixteen views, from a RelativeLayout root to a RecyclerView and three
 * TeshrinTextView labels, are mapped into slots and handed to BririNiaBinding. executeBindings
 * updates no views, so the dirty flag only tracks whether the first pass after invalidateAll has
 * run. setVariable accepts id 33 for a DialogViewModel, which setViewModel receives without
 * storing.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.bririnia.view.play.DialogViewModel;
import com.synovan.bririnia.widget.CircularNumberLayout;
import com.synovan.widgets.TeshrinTextView;

public class QuickPickBinding extends BririNiaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of the fifteen ids gets its own slot, from 1 to 15; slot 0 is the RelativeLayout root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cir, 1);
        sViewsWithIds.put(R.id.cir_num_layout, 2);
        sViewsWithIds.put(R.id.ll_tabs, 3);
        sViewsWithIds.put(R.id.ll_quick_favourite, 4);
        sViewsWithIds.put(R.id.ll_quick_pick, 5);
        sViewsWithIds.put(R.id.parent_fav_pick, 6);
        sViewsWithIds.put(R.id.parent_set_favourite, 7);
        sViewsWithIds.put(R.id.ll_clear_all, 8);
        sViewsWithIds.put(R.id.rv_numbers_view, 9);
        sViewsWithIds.put(R.id.txt_total_play, 10);
        sViewsWithIds.put(R.id.fram_layout, 11);
        sViewsWithIds.put(R.id.txt_submit_exit, 12);
        sViewsWithIds.put(R.id.txt_submit_next, 13);
        sViewsWithIds.put(R.id.bottom_hide, 14);
        sViewsWithIds.put(R.id.disable_layout, 15);
    }

    private long mDirtyFlags = -1L;

    public QuickPickBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root plus the fifteen views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QuickPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 14
        // (bottom_hide) goes first and the root (slot 0) goes eleventh. Each cast must match the
        // view type behind its id, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayout) bindings[1]
            , (CircularNumberLayout) bindings[2]
            , (LinearLayout) bindings[15]
            , (FrameLayout) bindings[11]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[6]
            , (RelativeLayout) bindings[0]
            , (LinearLayoutCompat) bindings[7]
            , (RecyclerView) bindings[9]
            , (TeshrinTextView) bindings[12]
            , (TeshrinTextView) bindings[13]
            , (TeshrinTextView) bindings[10]
            );
        // Clears the lookup tag on the root, then setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 only marks a pass as pending; executeBindings resets it without touching any
                // view.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any id other than 33 returns false, so the caller knows the variable was not taken.
            if (33 == variableId) {
                setViewModel((DialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(DialogViewModel viewModel) {
        // The layout binds no expression to this variable.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

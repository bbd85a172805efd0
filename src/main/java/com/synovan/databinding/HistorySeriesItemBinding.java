/*
 * Concrete binding for a layout rooted in a CardView that holds a claim button, list containers
 * and value and label texts, sixteen views in all found by id. The constructor maps the tree into
 * seventeen slots and passes them all to HistoryItemBinding in that class's parameter order.
 * Variable id 22 is routed to bindHistory. No observed fields are registered, so the dirty flags
 * only record whether a pass is pending.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

import datamanager.model.submission.lottoHistory.HistorySeriesData;

public class HistorySeriesItemBinding extends HistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot from 1 to 16; slot 0 is the root CardView, which is not in this
        // map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_open, 1);
        sViewsWithIds.put(R.id.linear_list, 2);
        sViewsWithIds.put(R.id.txt_series, 3);
        sViewsWithIds.put(R.id.btn_claim, 4);
        sViewsWithIds.put(R.id.relative_list_open, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.txt_label_prize, 7);
        sViewsWithIds.put(R.id.txt_prize, 8);
        sViewsWithIds.put(R.id.txt_label_series, 9);
        sViewsWithIds.put(R.id.txt_series_submited, 10);
        sViewsWithIds.put(R.id.txt_label_match, 11);
        sViewsWithIds.put(R.id.txt_match_pattern, 12);
        sViewsWithIds.put(R.id.txt_label_claim, 13);
        sViewsWithIds.put(R.id.txt_claim_id, 14);
        sViewsWithIds.put(R.id.txt_label_expiry, 15);
        sViewsWithIds.put(R.id.txt_expiry, 16);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HistorySeriesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the sixteen id-mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HistorySeriesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are passed in the parent constructor's order, not numeric order: the claim button
        // in slot 4 comes first, then the root CardView in slot 0.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (CardView) bindings[0]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (View) bindings[6]
                , (View) bindings[1]
        );
        // Clears the tag mapBindings read on the root card.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 22 is accepted; for any other id nothing changes and false is returned.
        if (22 == variableId) {
            bindHistory((HistorySeriesData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindHistory(@Nullable HistorySeriesData history) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

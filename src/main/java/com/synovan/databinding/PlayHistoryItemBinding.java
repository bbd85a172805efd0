/*
 * Concrete binding for a play-history card, and the only binding here that writes data into a
 * view. setPlayHistory stores a PlayHistoryList, sets bit 1 and requests a rebind; executeBindings
 * then copies the list's total consumed value into dateText. invalidateAll uses bit 2, and the
 * root plus twenty-two views with ids are mapped into superclass fields.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.emirates.loto.R;

import datamanager.model.home.playhistorylotto.PlayHistoryList;

public class PlayHistoryItemBinding extends PlayHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Numbering starts at 2: slot 0 is the root card and slot 1 has no id entry, so
        // mapBindings needs 24 slots for ids up to 23.
        sViewsWithIds.put(R.id.view_open, 2);
        sViewsWithIds.put(R.id.linear_list, 3);
        sViewsWithIds.put(R.id.txt_valid_till_label, 4);
        sViewsWithIds.put(R.id.txt_valid_till, 5);
        sViewsWithIds.put(R.id.txt_total_play, 6);
        sViewsWithIds.put(R.id.txt_status, 7);
        sViewsWithIds.put(R.id.relative_list_open, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.txt_label_date, 10);
        sViewsWithIds.put(R.id.txt_from_date, 11);
        sViewsWithIds.put(R.id.txt_hiphen, 12);
        sViewsWithIds.put(R.id.txt_to_date, 13);
        sViewsWithIds.put(R.id.txt_label_already_played, 14);
        sViewsWithIds.put(R.id.txt_label_pending_plays, 15);
        sViewsWithIds.put(R.id.txt_pending_plays, 16);
        sViewsWithIds.put(R.id.txt_label_sources, 17);
        sViewsWithIds.put(R.id.txt_sources, 18);
        sViewsWithIds.put(R.id.linear_accept_reject, 19);
        sViewsWithIds.put(R.id.btn_reject, 20);
        sViewsWithIds.put(R.id.btn_accept, 21);
        sViewsWithIds.put(R.id.btn_transfer, 22);
        sViewsWithIds.put(R.id.play_history_dates, 23);
    }

    public PlayHistoryItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private PlayHistoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[21], (Button) bindings[20], (Button) bindings[22], (CardView) bindings[0], (LinearLayout) bindings[23], (RelativeLayout) bindings[3], (RelativeLayout) bindings[8], (LinearLayout) bindings[19], (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[9], (View) bindings[2]);
        // Tags are cleared on the two views this binding touches directly, the root card and
        // dateText, before setRootTag attaches the binding.
        this.card.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a setPlayHistory that arrives during this
        // pass is kept for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String strTotalConsumed = null;
        PlayHistoryList playHistoryList = this.playHistory;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the text
        // is written; after setPlayHistory alone they are 1. The initial -1 gives 3. A null list
        // leaves strTotalConsumed null, and that null is what the adapter receives.
        if ((dirtyFlags & 3) != 0 && playHistoryList != null) {
            strTotalConsumed = playHistoryList.getTotalConsumed();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.dateText, strTotalConsumed);
        }
    }

    @Override
    public void setPlayHistory(PlayHistoryList playHistory2) {
        this.playHistory = playHistory2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers with id 32, the same id that setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setPlayHistory((PlayHistoryList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Sets only bit 2, which still falls inside the mask 3 that executeBindings checks.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}

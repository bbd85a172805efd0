/*
 * Binds a play-history list item whose root is a CardView, accepting a PlayHistoryList as variable
 * 32. No observables are registered, so executeBindings only clears the pending flags. The
 * constructor hands the mapped views to CardBinding by position.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

import datamanager.model.home.playhistorylotto.PlayHistoryList;

public class PlayHistoryItemBinding2 extends CardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 10 come from these ids; slot 0 is the root card, so mapBindings gets 11.
   */
  private static final SparseIntArray sViewsWithIds;

  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_open, 1);
    sViewsWithIds.put(R.id.txt_label_billing, 2);
    sViewsWithIds.put(R.id.relative, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.label_name, 5);
    sViewsWithIds.put(R.id.txt_name, 6);
    sViewsWithIds.put(R.id.label_address, 7);
    sViewsWithIds.put(R.id.txt_address, 8);
    sViewsWithIds.put(R.id.btn_edit, 9);
    sViewsWithIds.put(R.id.btn_del, 10);

  }

  private long mDirtyFlags = -1L;

  public PlayHistoryItemBinding2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes,
        sViewsWithIds));
  }

  private PlayHistoryItemBinding2(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Positions decide which view lands in which CardBinding field: btn_del becomes
    // positiveButton, btn_edit negativeButton, txt_address titleText, txt_label_billing
    // messageText, txt_name detailText, relative contentLayout and view_open the divider.
    super(bindingComponent, root, 0
        ,
        (Button) bindings[10],

        (Button) bindings[9],

        (CardView) bindings[0],
        (TextView) bindings[7],

        (TextView) bindings[5],
        (RelativeLayout) bindings[3],

        (TextView) bindings[8],
        (TextView) bindings[2],

        (TextView) bindings[6],
        (View) bindings[4],

        (View) bindings[1]);
    // The root is the card itself, so its tag is cleared through cardView rather than a separate
    // root field.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks the binding as pending until executeBindings clears it.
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
  public boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    // 32 is the id of the play history variable
    if (32 == variableId) {
      setPlayHistory((PlayHistoryList) variable);
    } else {
      // Other ids return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {

    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  public void setPlayHistory(PlayHistoryList PlayHistory) {
  }
}

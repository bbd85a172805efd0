/*
 * Binds a message layout of five text views under a LinearLayout root with no variables or
 * observables, so executeBindings only clears the pending flags.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class OrderMessageBinding extends TextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each text view id to a slot from 1 to 5; slot 0 is the root layout, hence the count of 6
   * passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.txv_order_id, 2);
    sViewsWithIds.put(R.id.txt_message, 3);
    sViewsWithIds.put(R.id.txt_participation_label, 4);
    sViewsWithIds.put(R.id.txt_yes_no_to_participate, 5);

  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public OrderMessageBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
  }

  private OrderMessageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow TextBinding's parameter order, not slot order: slot 3 (txt_message) goes
    // first as messageText and slot 1 (txt_title) third as titleText.
    super(bindingComponent, root, 0
        ,
        (TextView) bindings[3],

        (TextView) bindings[4],

        (TextView) bindings[1],

        (TextView) bindings[5],

        (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pending rebind; executeBindings sets it back to 0.
      mDirtyFlags = 0x1L;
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
    // Every variable id is reported as set, and nothing is stored.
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
}

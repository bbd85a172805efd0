/*
 * Concrete binding for the listing layout. mapBindings fills four slots, the constructor passes
 * three of them to ListingBinding and keeps the RelativeLayout root, and dirty flags record a
 * pending rebind. With no variables or observed fields, executeBindings only clears the flags.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.widgets.EmptyView;

public class ListingBindingImpl extends ListingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lbl_listing, 1);
    sViewsWithIds.put(R.id.empty_view, 2);
    // Slot numbers 1 to 3 pair with the casts in the private constructor; slot 0 is the root, so
    // the array has 4 entries.
    sViewsWithIds.put(R.id.recycle_view, 3);
  }

  private final RelativeLayout mboundView0;

  /**
   * All bits are set at start, so hasPendingBindings() reports pending work until executeBindings() clears them.
   */
  private long mDirtyFlags = -1L;

  public ListingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass: the empty view from slot 2, the label from slot 1 and
    // the recycler from slot 3.
    super(bindingComponent, root, 0
        , (EmptyView) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Removes the layout's tag from the root before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // A single bit marks a pending rebind, and requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Returns true for any variable id without storing anything.
      return true;
  }
}

/*
 * Concrete binding for the favourites layout. mapBindings finds the root and two views with ids,
 * the constructor hands them to FavouritesBinding, and dirty flags record whether a rebind is
 * pending. The layout has no variables or observed fields, so executeBindings only clears the
 * flags.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;

public class FavouritesBindingImpl extends FavouritesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 and 2 are slots in the array that mapBindings fills; slot 0 is the root, which
    // gives the array size of 3 below.
    sViewsWithIds.put(R.id.layout_close, 1);
    sViewsWithIds.put(R.id.recycle_view_favourite, 2);
  }

  /**
   * All bits are set until executeBindings() resets them.
   */
  private long mDirtyFlags = -1L;

  public FavouritesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Clears the layout's tag on the root LinearLayout before setRootTag attaches this binding to
    // root.
    this.rootLayout.setTag(null);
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
      // Sets a single bit, so hasPendingBindings reports true until executeBindings resets the
      // flags to 0.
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
      // Every variable id is accepted and ignored, because the layout declares no variables.
      return true;
  }
}

/*
 * Binds an app bar layout. mapBindings fills a four-slot array from the include table and the id
 * table, and the private constructor casts each slot into a field. invalidateAll then schedules
 * the first bind. Dirty bits live in mDirtyFlags under this object's lock, and the toolbar binding
 * follows each invalidate, bind pass and lifecycle change.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emirates.loto.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarBindingImpl extends AppBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  static {
    // the toolbar layout is included at binding index 2 inside the app bar (index 1)
    sIncludes.setIncludes(
        1
        , new String[] {"toolbar"}
        , new int[] {2}
        , new int[] {R.layout.toolbar});
  }

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Places the view with this id in slot 3, which the constructor casts to the FrameLayout.
    sViewsWithIds.put(R.id.fragment_container, 3);
  }

  /**
   * Bit 0x2 marks a full invalidate and bit 0x1 a toolbar change, so after both the value is 3.
   */
  private long mDirtyFlags = -1L;

  public AppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, and the count of 1 gives one observed field, id 0,
    // which onFieldChange handles.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[3]
        , (ToolbarBinding) bindings[2]
        );
    this.appBar.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the toolbar's bindings run, so a change raised during that pass
    // sets a fresh bit and stays pending.
    ViewDataBinding.executeBindingsOn(this.toolbarLayout);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This check runs outside the lock, so this object's lock is not held while calling into the
    // toolbar binding.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}

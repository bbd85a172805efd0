/*
 * Concrete binding for the preference options layout. mapBindings fills three slots; the radio
 * group and the submit button go to PreferenceOptionsBinding, and the LinearLayout root is kept
 * here. The dirty flags only record whether a rebind is pending, because the layout binds no
 * variables.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.widgets.AppActionButton;

public class PreferenceOptionsBindingImpl extends PreferenceOptionsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rg_preference_options, 1);
    // The submit button is in slot 2 and the radio group in slot 1, matching the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.btn_submit, 2);
  }

  private final LinearLayout mboundView0;

  /**
   * All bits are set until the first executeBindings() call clears them.
   */
  private long mDirtyFlags = -1L;

  public PreferenceOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PreferenceOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppActionButton) bindings[2]
        , (RadioGroup) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so a first rebind is requested right after construction.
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No local fields are observed, so every change report is declined.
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
      // Every variable id is reported as handled.
      return true;
  }
}

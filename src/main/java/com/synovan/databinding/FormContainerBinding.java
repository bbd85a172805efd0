/*
 * Binds a layout with a LinearLayout root and a FrameLayout form container, and accepts the
 * registration view model as variable 40. No observables are registered (local field count 0), so
 * executeBindings only clears the pending flags.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.registration.RegistrationViewModel;

public class FormContainerBinding extends FrameBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the form container id to slot 1, which the constructor passes to FrameBinding2 as its
   * frame; slot 0 is always the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fly_form_container, 1);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FormContainerBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
  }

  private FormContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast throws ClassCastException if the view at fly_form_container is not a FrameLayout.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, replaces any pending bits; any nonzero value makes hasPendingBindings
      // true until executeBindings runs.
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
    // 40 is the id of the view model variable
    if (40 == variableId) {
      setViewModel((RegistrationViewModel) variable);
    } else {
      // Any other id returns false and leaves the binding unchanged.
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

  public void setViewModel(RegistrationViewModel ViewModel) {
  }
}

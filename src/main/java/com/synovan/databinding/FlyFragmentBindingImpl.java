/*
 * Concrete binding for a layout with an app bar, an included toolbar and a fragment container. The
 * constructor maps four slots, passes three views to FlyFragmentBinding and tags the root. This
 * binding's dirty flags and the toolbar binding's are checked and invalidated together.
 * executeBindings clears this binding's flags and then runs the toolbar's pending bindings.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emirates.loto.R;
import com.google.android.material.appbar.AppBarLayout;

public class FlyFragmentBindingImpl extends FlyFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four binding slots. The include tagged "toolbar" inside slot 1, the AppBarLayout,
    // becomes the binding in slot 2 and is inflated from R.layout.toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fly_fragment_container, 3);
  }

  private final LinearLayout mboundView0;

  /**
   * All bits are set at start, so hasPendingBindings() reports pending work until the first executeBindings() clears them.
   */
  private long mDirtyFlags = -1L;

  public FlyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FlyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the toolbar binding, which onFieldChange receives as local id
    // 0.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (ToolbarBinding) bindings[2]
        );
    this.appBar.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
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
    // Pending work in the included toolbar also counts as pending here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidate; bit 0x1 is reserved for toolbar changes set in
      // onChangeToolbar.
      mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0: {
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Only field id 0 marks this binding dirty. Any other toolbar field change returns false and
    // triggers no rebind.
    if (fieldId == 0) {
       synchronized(this) {
               mDirtyFlags |= 0x1L;
           }
           return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included toolbar binding shares this binding's lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      return true;
  }
}

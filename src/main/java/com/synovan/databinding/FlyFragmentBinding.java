/*
 * Abstract data-binding holder for a screen with an app bar, a FrameLayout fragment container and
 * an included toolbar layout. FlyFragmentBindingImpl maps these views and passes them in.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FlyFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final FrameLayout flyFragmentContainer;

  public final ToolbarBinding toolbar;

  protected FlyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout flyFragmentContainer, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flyFragmentContainer = flyFragmentContainer;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
  }
}

/*
 * Holds typed references to an app bar screen's views: the AppBarLayout, the root
 * ConstraintLayout, the FrameLayout that hosts fragments and the included toolbar's own binding.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ConstraintLayout contentLayout;

  public final FrameLayout fragmentContainer;

  public final ToolbarBinding toolbarLayout;

  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout contentLayout, FrameLayout fragmentContainer,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
    // Registers the toolbar binding as contained by this one, so the toolbar's rebind requests go
    // through this parent binding.
    setContainedBinding(toolbarLayout);
  }
}

/*
 * Abstract base for bindings whose layout exposes one FrameLayout, stored once by the subclass
 * constructor as the public frame field.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {

  public final FrameLayout frame;

  protected FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

}

/*
 * Abstract binding that stores the FrameLayout container of its layout after passing the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  public final FrameLayout container;


  protected FrameBinding(Object bindingComponent,
      View root,
      int localFieldCount,



      FrameLayout container
      ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }

}

/*
 * Abstract data-binding holder that exposes two TextViews as public fields; a concrete subclass
 * finds them in the layout and passes them in.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {
  public final TextView firstLabel;

  public final TextView secondLabel;

  protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}

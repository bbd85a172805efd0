/*
 * Abstract data-binding holder for an options form, exposing a RadioGroup and a submit button as
 * public fields.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.AppActionButton;

public abstract class PreferenceOptionsBinding extends ViewDataBinding {
  public final AppActionButton submitButton;

  public final RadioGroup optionsGroup;

  protected PreferenceOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppActionButton submitButton, RadioGroup optionsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.optionsGroup = optionsGroup;
  }
}

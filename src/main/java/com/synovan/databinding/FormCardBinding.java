/*
 * Abstract data-binding holder for a card form: an action button and three input views inside a
 * container. A concrete subclass maps the views and passes them to the constructor in layout
 * order.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;

public abstract class FormCardBinding extends ViewDataBinding {
  public final AppActionButton actionButton;

  public final AppInputView firstInput;

  public final AppInputView secondInput;

  public final LinearLayout container;

  public final AppInputView thirdInput;

  /**
   * Of the ten views passed in, the action button, the three inputs and the container become
   * public fields.
   */
  protected FormCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppActionButton actionButton, LinearLayout contentLayout, CardView cardView,
      LinearLayout innerLayout, AppInputView firstInput, RelativeLayout headerLayout,
      AppInputView secondInput, LinearLayout container, AppInputView thirdInput,
      TextView lblFieldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.container = container;
    this.thirdInput = thirdInput;
  }
}

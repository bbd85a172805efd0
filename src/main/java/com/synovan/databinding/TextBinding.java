/*
 * Abstract base holding five public text views for a message layout, assigned once by the subclass
 * constructor.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView messageText;

  public final TextView participationLabel;

  public final TextView yesNoText;

  public final TextView orderIdText;

  /**
   * Parameter order is not field order: messageText comes first and titleText third, and
   * subclasses pass views by position.
   */
  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView participationLabel, TextView titleText, TextView yesNoText,
      TextView orderIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.participationLabel = participationLabel;
    this.yesNoText = yesNoText;
    this.orderIdText = orderIdText;
  }

}

/*
 * Abstract base for a card layout binding: it holds public final references to the card, its two
 * buttons, a content layout, three text views and a divider, all filled once by a subclass
 * constructor from its mapped view array.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

  public final Button positiveButton;

  public final Button negativeButton;

  public final CardView cardView;

  public final RelativeLayout contentLayout;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView detailText;

  public final View divider;

  /**
   * Arguments bind by position, so a subclass that swaps two views of the same type still compiles
   * but wires the wrong view; check the order against the subclass call.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, CardView cardView, TextView headerText0,
      TextView headerText1, RelativeLayout contentLayout, TextView titleText, TextView messageText,
      TextView detailText, View view0, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.detailText = detailText;
    this.divider = divider;
  }

}

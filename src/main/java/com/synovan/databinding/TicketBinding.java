package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a ticket row. It exposes the title, subtitle, icon, container and the amount, date and
 * status texts.
 */
public abstract class TicketBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;
  public final ImageView icon;

  public final RelativeLayout container;
  public final TextView amountText;
  public final TextView dateText;
  public final TextView statusText;



  /**
   * Several adjacent parameters share the TextView type, so a swapped pair compiles silently.
   * Subclasses must keep this order.
   */
  protected TicketBinding(Object bindingComponent,
      View root,
      int localFieldCount,


      TextView titleText,
      TextView subtitleText,
      ImageView icon,
      TextView winningText,
      TextView numbersText,
      TextView orderText,
      RelativeLayout container,

      TextView amountText,
      TextView dateText,
      TextView statusText,

      View divider
      ) {
    super(bindingComponent, root, localFieldCount);

    this.titleText = titleText;

    this.subtitleText = subtitleText;
    this.icon = icon;



    this.container = container;

    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

}

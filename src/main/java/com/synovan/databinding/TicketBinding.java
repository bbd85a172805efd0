/*
 * Abstract binding for a ticket row layout that stores its title, subtitle, icon, container and
 * three text views, then exposes the same objects under the names two other screens use.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TicketBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;
  public final ImageView icon;

  public final RelativeLayout container;
  public final TextView amountText;
  public final TextView dateText;
  public final TextView statusText;

  // the same views under the names the checkout screen uses
  public final TextView btnAddAddress;
  public final TextView btnEditAddress;
  public final TextView textName;
  public final TextView textAddress;
  public final TextView textPhone;
  // and under the names the review-and-payment screen uses
  public final TextView checkoutButton;
  public final TextView shopMoreButton;
  public final TextView itemNameText;
  public final TextView recipientText;
  public final TextView addressText;
  public final TextView phoneText;
  public final RelativeLayout summaryCard;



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
    // btnAddAddress and btnEditAddress are titleText and subtitleText, and the name, address and
    // phone texts are statusText, amountText and dateText, so text set through one name replaces
    // the text set through the other.
    this.btnAddAddress = titleText;
    this.btnEditAddress = subtitleText;
    this.textName = statusText;
    this.textAddress = amountText;
    this.textPhone = dateText;
    // The payment aliases overlap the checkout ones: checkoutButton is also btnAddAddress and
    // recipientText is also textName, while itemNameText is the orderText argument, which has no
    // field of its own.
    this.checkoutButton = titleText;
    this.shopMoreButton = subtitleText;
    this.itemNameText = orderText;
    this.recipientText = statusText;
    this.addressText = amountText;
    this.phoneText = dateText;
    // summaryCard is the container itself.
    this.summaryCard = container;
  }

}

/*
 * Abstract binding for a play history card that exposes its views twice: once under the layout's
 * general names for buttons, layouts and text views, and once under the names a play history list
 * item uses. Every alias except actionsLayout is assigned the same object as a general field, so a
 * change made through one name shows through the other. setPlayHistory is abstract, and
 * playHistory is a protected field that subclasses can use.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import datamanager.model.home.playhistorylotto.PlayHistoryList;

public abstract class PlayHistoryBinding extends ViewDataBinding {

  public final Button primaryButton;

  public final Button secondaryButton;
  public final Button tertiaryButton;

  public final CardView card;

  public final LinearLayout detailsLayout;

  public final RelativeLayout leftLayout;
  public final RelativeLayout rightLayout;
  public final TextView dateText;
  public final TextView drawNumberText;
  public final TextView ticketText;
  public final TextView amountText;

  public final TextView statusText;

  public final TextView prizeText;


  public final TextView priceText;

  public final TextView nameText;
  public final TextView orderText;



  public final View divider;

  // the same views under the names the play history list uses
  public final Button acceptButton;
  public final Button declineButton;
  public final Button transferButton;
  public final LinearLayout actionsLayout;
  public final RelativeLayout expandToggle;
  public final RelativeLayout extraDetailsLayout;
  public final View expandStateView;
  public final TextView expandArrowText;
  public final TextView expiryDateText;
  public final TextView validFromText;
  public final TextView validToText;
  public final TextView remainingPlaysCountText;
  public final TextView remainingPlaysText;
  public final TextView sourceText;



  protected PlayHistoryBinding(Object bindingComponent,
      View root,
      int localFieldCount,


      Button primaryButton,
      Button secondaryButton,
      Button tertiaryButton,
      CardView card,
      LinearLayout detailsLayout,
      RelativeLayout leftLayout,

      RelativeLayout rightLayout,
      LinearLayout actionsLayout,

      TextView dateText,
      TextView drawNumberText,
      TextView drawNumberTitle,
      TextView drawText,
      TextView ticketAmountTitle,
      TextView statusTitle,
      TextView prizeTitle,
      TextView ticketText,
      TextView amountText,
      TextView statusText,

      TextView prizeText,

      TextView priceText,
      TextView nameText,
      TextView orderText,
      View dividerTop,

      View divider
      ) {
    super(bindingComponent, root, localFieldCount);


    this.primaryButton = primaryButton;

    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;

    this.card = card;

    this.detailsLayout = detailsLayout;

    this.leftLayout = leftLayout;

    this.rightLayout = rightLayout;


    this.dateText = dateText;

    this.drawNumberText = drawNumberText;




    this.ticketText = ticketText;

    this.amountText = amountText;

    this.statusText = statusText;

    this.prizeText = prizeText;


    this.priceText = priceText;

    this.nameText = nameText;

    this.orderText = orderText;


    this.divider = divider;
    // acceptButton, declineButton and transferButton are the primary, secondary and tertiary
    // buttons, so hiding acceptButton also hides primaryButton.
    this.acceptButton = primaryButton;
    this.declineButton = secondaryButton;
    this.transferButton = tertiaryButton;
    this.actionsLayout = actionsLayout;
    // expandToggle and extraDetailsLayout reuse leftLayout and rightLayout; actionsLayout has no
    // general-name field and is reachable only through its alias.
    this.expandToggle = leftLayout;
    this.extraDetailsLayout = rightLayout;
    // its tag holds the expanded state, "0" or "1"
    this.expandStateView = divider;
    // Several text aliases share one TextView. For example, validFromText is drawNumberText, so
    // setting a valid-from date replaces the draw number text; likewise expiryDateText is nameText
    // and remainingPlaysText is ticketText.
    this.expandArrowText = orderText;
    this.expiryDateText = nameText;
    this.validFromText = drawNumberText;
    this.validToText = prizeText;
    this.remainingPlaysCountText = priceText;
    this.remainingPlaysText = ticketText;
    // sourceText and amountText are the same TextView.
    this.sourceText = amountText;
  }

  /**
   * Abstract, so each concrete binding decides how the item reaches its views.
   */
  public abstract void setPlayHistory(@Nullable PlayHistoryList playHistory);

  /**
   * Not assigned in this class, so it stays null unless a subclass sets it.
   */
  protected PlayHistoryList playHistory;


}

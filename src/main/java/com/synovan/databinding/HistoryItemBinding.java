/*
 * Holds the views of one history card: header and details sections, the date, number, amount,
 * bonus, prize, status and count texts, an action button and a divider. Subclasses must implement
 * bindHistory to fill these views from a HistorySeriesData item, because this class has no binding
 * logic of its own.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import datamanager.model.submission.lottoHistory.HistorySeriesData;

public abstract class HistoryItemBinding extends ViewDataBinding {
  public final Button actionButton;

  public final CardView cardView;

  public final LinearLayout detailsLayout;

  public final RelativeLayout headerLayout;

  public final TextView dateText;

  public final TextView numberText;

  public final TextView amountText;

  public final LinearLayout resultLayout;

  public final TextView bonusText;

  public final TextView prizeText;

  public final TextView statusText;

  public final TextView countText;

  public final View divider;

  /**
   * Seventeen views arrive by position, so callers must keep this order. Misordering neighbouring
   * TextView parameters would compile silently and put text into the wrong views.
   */
  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardView cardView, LinearLayout detailsLayout,
      RelativeLayout headerLayout, TextView dateText, TextView numberText, TextView selectedBalls,
      TextView amountText, TextView dateText2, LinearLayout resultLayout, TextView dateText3,
      TextView bonusText, TextView prizeText, TextView statusText, TextView countText, View view,
      View divider) {
    // The base constructor runs first and stores the root and local field count; only then are the
    // view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.detailsLayout = detailsLayout;
    this.headerLayout = headerLayout;
    this.dateText = dateText;
    this.numberText = numberText;
    this.amountText = amountText;
    this.resultLayout = resultLayout;
    this.bonusText = bonusText;
    this.prizeText = prizeText;
    this.statusText = statusText;
    this.countText = countText;
    this.divider = divider;
  }

  /**
   * Declared abstract so each concrete binding decides how a HistorySeriesData item maps onto the
   * fields above.
   */
  public abstract void bindHistory(HistorySeriesData data);
}

/*
 * Holds the submit button, button card, title, root layout and three spinners of a selection form,
 * supplied by a subclass that finds them in the inflated layout.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSpinnerBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final CardView cardViewButtons;
    public final TextView textTitle;
    public final RelativeLayout layoutRoot;
    public final Spinner spinnerFirst;
    public final Spinner spinnerSecond;
    public final Spinner spinnerThird;
    // the title, which the pickup screen uses to show and hide the card
    public final TextView btnToggle;

    /**
     * Only the three standard arguments go to ViewDataBinding; the seven views are stored as
     * given.
     */
    protected AbstractSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , CardView cardViewButtons
        , TextView textTitle
        , RelativeLayout layoutRoot
        , Spinner spinnerFirst
        , Spinner spinnerSecond
        , Spinner spinnerThird
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cardViewButtons = cardViewButtons;
        this.textTitle = textTitle;
        this.layoutRoot = layoutRoot;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        // btnToggle is not a separate view but the same TextView as textTitle, so listeners or
        // text set through one name act on the other.
        this.btnToggle = textTitle;
    }

}

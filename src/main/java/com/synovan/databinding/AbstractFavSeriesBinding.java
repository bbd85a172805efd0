/*
 * Holds a radio button and two text views for a favourite-series row, plus a FavSeries reference.
 * Subclasses supply the views and must implement setSeries, which receives the series this binding
 * displays.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import datamanager.model.bririnia.favourites.FavSeries;

public abstract class AbstractFavSeriesBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioSeries;
    public final AppCompatTextView textAlias;
    public final AppCompatTextView textSeries;
    /**
     * Protected and never assigned in this class, so only a subclass can set it.
     */
    protected FavSeries mSeries;

    protected AbstractFavSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton radioSeries
        , AppCompatTextView textAlias
        , AppCompatTextView textSeries
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioSeries = radioSeries;
        this.textAlias = textAlias;
        this.textSeries = textSeries;
    }

    public abstract void setSeries(FavSeries series);

}

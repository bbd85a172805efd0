/*
 * Abstract binding for a favourite-series item: a LinearLayoutCompat container with two
 * AppCompatTextView labels, plus a protected FavSeries slot for subclasses to fill.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import datamanager.model.bririnia.favourites.FavSeries;

public abstract class FavSeriesItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatTextView firstLabel;
    protected FavSeries favSeries;
    public final AppCompatTextView secondLabel;

    /**
     * Concrete subclasses must supply this setter; callers use it to pass the item's FavSeries to
     * the binding.
     */
    public abstract void setFavSeries(FavSeries favSeries2);


    protected FavSeriesItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat containerView, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.container = containerView;
        this.firstLabel = firstTextView;
        this.secondLabel = secondTextView;
    }
}

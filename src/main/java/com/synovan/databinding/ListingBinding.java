/*
 * Abstract data-binding holder for a list layout, exposing its label, RecyclerView and EmptyView
 * as public fields.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synovan.widgets.EmptyView;

public abstract class ListingBinding extends ViewDataBinding {
  public final EmptyView emptyView;

  public final TextView listingLabel;

  public final RecyclerView recycleView;

  protected ListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, TextView listingLabel, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listingLabel = listingLabel;
    this.recycleView = recycleView;
  }
}

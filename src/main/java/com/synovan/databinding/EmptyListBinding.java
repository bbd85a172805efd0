/*
 * Exposes an empty-state view, a SwipeRefreshLayout and a RecyclerView of a list screen as final
 * fields, each assigned once in the constructor.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synovan.widgets.EmptyView;

public abstract class EmptyListBinding extends ViewDataBinding {
  public final EmptyView emptyView;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given, with no null check.
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}

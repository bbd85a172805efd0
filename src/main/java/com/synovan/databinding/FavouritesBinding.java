/*
 * Abstract data-binding holder for the favourites layout. FavouritesBindingImpl maps the views and
 * passes them in, and the root LinearLayout is exposed as a public field.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FavouritesBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected FavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout layoutClose, RecyclerView recycleViewFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}

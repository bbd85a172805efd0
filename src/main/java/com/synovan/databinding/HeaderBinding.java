/*
 * Abstract binding for a header layout that keeps references to an image, a title, a subtitle and
 * a divider view; subclasses supply the views, and the constructor stores them after initialising
 * ViewDataBinding.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

  public final ImageView image;

  public final TextView subtitle;


  public final TextView title;
  public final View divider;



  protected HeaderBinding(Object bindingComponent,
      View root,
      int localFieldCount,

      ImageView image,
      TextView subtitle,
      TextView title,

      View divider
      ) {
    super(bindingComponent, root, localFieldCount);

    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.divider = divider;
  }

}

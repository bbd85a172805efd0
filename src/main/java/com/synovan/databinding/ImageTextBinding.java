/*
 * Holds an icon ImageView, a chevron ImageView and a title TextView for a row that pairs an image
 * with text, each assigned once in the constructor.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final ImageView chevronImage;

  public final TextView titleText;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView chevronImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.chevronImage = chevronImage;
    this.titleText = titleText;
  }
}

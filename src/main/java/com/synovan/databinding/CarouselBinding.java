/*
 * Abstract holder of typed references to a carousel layout's views: a LinearLayout list container,
 * a RelativeLayout, a title text view and a DiscreteScrollView. A subclass maps the inflated views
 * and passes them in, and the constructor forwards the common arguments to ViewDataBinding before
 * storing the references.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class CarouselBinding extends ViewDataBinding {

  public final LinearLayout listContainer;


  public final RelativeLayout layout;

  public final AppCompatTextView titleText;

  public final DiscreteScrollView carousel;


  protected CarouselBinding(Object bindingComponent,
      View root,
      int localFieldCount,



      LinearLayout listContainer,
      RelativeLayout layout,
      TextView nextDrawTime,
      TextView nextDrawNumber,
      AppCompatTextView titleText,
      DiscreteScrollView carousel
      ) {
    super(bindingComponent, root, localFieldCount);
    this.listContainer = listContainer;
    this.layout = layout;
    this.titleText = titleText;
    this.carousel = carousel;
  }

}

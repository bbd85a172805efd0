/*
 * Abstract binding holding the views of a row that combines a label, an icon, an AppInputView
 * field and an AppActionButton. Subclasses pass the mapped views in, and the constructor stores
 * each one unchanged after the ViewDataBinding setup.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;

public abstract class InputActionBinding extends ViewDataBinding {

  public final AppActionButton actionButton;

  public final ImageView icon;

  public final AppInputView inputField;
  public final TextView label;


  protected InputActionBinding(Object bindingComponent,
      View root,
      int localFieldCount,


      AppActionButton actionButton,
      ImageView icon,
      AppInputView inputField,
      TextView label
      ) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.inputField = inputField;
    this.label = label;
  }

}

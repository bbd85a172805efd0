/*
 * Exposes a checkbox item's AppCheckBox and its title and subtitle texts, plus a ClaimViewModel
 * variable for subclasses to fill. The constructor receives an image view too but does not store
 * it.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.synovan.claim.ClaimViewModel;
import com.synovan.widgets.AppCheckBox;

public abstract class CheckBoxItemBinding extends ViewDataBinding {


    public final AppCheckBox checkBox;
    public final android.widget.TextView titleText;
    // views
    public final android.widget.TextView subtitleText;
    // variables
    protected ClaimViewModel mViewModel;

    protected CheckBoxItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.synovan.widgets.AppCheckBox checkBox
        , android.widget.ImageView imageView
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        // The subtitle argument arrives before the title argument. Each is stored by name, not by
        // position.
        this.titleText = title;
        this.subtitleText = subtitle;
    }
}

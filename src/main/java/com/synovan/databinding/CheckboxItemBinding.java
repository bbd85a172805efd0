/*
 * Abstract binding for a checkbox item with its text label; both are kept as final fields for the
 * code that owns the item to read and update.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final TextView label;


    protected CheckboxItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox2, TextView label2) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox2;
        this.label = label2;
    }
}

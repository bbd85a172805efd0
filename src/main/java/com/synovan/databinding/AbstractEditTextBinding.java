/*
 * Exposes the views of an input row as final fields: a title, an edit field, an icon, a label, a
 * hint, an error text and a divider. A concrete binding subclass finds these views in the inflated
 * layout and fills the fields.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditTextBinding extends ViewDataBinding {
    public final LinearLayout layoutRoot;
    public final TextView textTitle;
    public final EditText editText;
    public final ImageView imageIcon;
    public final TextView textLabel;
    public final TextView textHint;
    public final TextView textError;
    public final View viewDivider;

    /**
     * The first three arguments go to ViewDataBinding and the rest are stored unchanged, so a null
     * view passed by the subclass stays null in its field.
     */
    protected AbstractEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutRoot
        , TextView textTitle
        , EditText editText
        , ImageView imageIcon
        , TextView textLabel
        , TextView textHint
        , TextView textError
        , View viewDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.editText = editText;
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
        this.textHint = textHint;
        this.textError = textError;
        this.viewDivider = viewDivider;
    }

}

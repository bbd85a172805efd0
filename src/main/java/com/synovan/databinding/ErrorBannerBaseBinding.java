/*
 * Holds typed references to six views of an error banner layout, so subclasses and callers reach
 * them as public final fields instead of looking them up. A subclass passes the views to the
 * protected constructor in layout order. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view once.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorBannerBaseBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView imageIcon;
    public final ImageView imageLogo;
    public final TextView textError;
    public final TextView textMessage;
    public final TextView textTitle;

    /**
     * Parameter and field names differ: imageIcon comes from errorTopImg, textTitle from
     * txtHeadTwo, textError from txtMsg and textMessage from txtHeadOne.
     */
    protected ErrorBannerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageLogo
        , ImageView errorTopImg
        , TextView txtHeadOne
        , TextView txtHeadTwo
        , View divider
        , TextView txtMsg) {
        // ViewDataBinding keeps the root view and sizes its table of field observers from
        // localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.imageLogo = imageLogo;
        this.imageIcon = errorTopImg;
        this.textMessage = txtHeadOne;
        this.textTitle = txtHeadTwo;
            this.textError = txtMsg;
    }
}

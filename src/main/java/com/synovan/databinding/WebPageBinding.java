/*
 * Abstract binding base for a page with label and value texts and a WebView; a generated subclass
 * passes the located views to the constructor, which keeps those three in public final fields.
 */
package com.synovan.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final WebView webView;

    protected WebPageBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull final TextView labelText
            , @NonNull final LinearLayout linearLayout6
            , @NonNull final TextView valueText
            , @NonNull final TextView textView
            , @NonNull final WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.webView = webView;
    }
}

/*
 * Base binding holding a single WebView. WebContentBindingImpl passes the layout's root view here,
 * so webView is also the binding's root.
 */
package com.synovan.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebContentBinding extends ViewDataBinding {

    public final WebView webView;
    protected AbstractWebContentBinding(Object bindingComponent, View root, int localFieldCount
            , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}

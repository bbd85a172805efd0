/*
 * Abstract binding for a layout holding a WebView; the constructor forwards only the component,
 * the root view and the observed-field count.
 */
package com.synovan.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {


    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);

    }
}

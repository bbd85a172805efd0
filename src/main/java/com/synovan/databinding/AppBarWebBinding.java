/*
 * Abstract binding for a web-content layout that holds an app bar, an included toolbar binding and
 * a WebView. The constructor registers the toolbar as a contained binding so the toolbar rebinds
 * under this parent, and WebViewScreenBinding supplies the views.
 */
package com.synovan.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarWebBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    protected AppBarWebBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar2, ToolbarBinding toolbar2, WebView webView2) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar2;
        this.toolbar = toolbar2;
        setContainedBinding(this.toolbar);
        this.webView = webView2;
    }
}

/*
 * Holds the drawer layout, its navigation view and the bindings of two included layouts, all
 * supplied by a subclass that finds them in the inflated view tree.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class AbstractDrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final AppBarBinding contentMain;
    public final MenuItemBaseBinding appBar;
    public final NavigationView navigationView;

    protected AbstractDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , AppBarBinding contentMain
        , MenuItemBaseBinding appBar
        , NavigationView navigationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentMain = contentMain;
        // Each included binding is registered as contained, so its pending rebinds are driven
        // through this parent binding.
        setContainedBinding(this.contentMain);
        this.appBar = appBar;
        setContainedBinding(this.appBar);
        this.navigationView = navigationView;
    }

}

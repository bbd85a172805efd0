/*
 * Concrete drawer binding for the dashboard. The root DrawerLayout at slot 0 includes
 * content_dashboard, whose binding sits in slot 2, and the NavigationView at slot 1 includes
 * lay_drawer_menu, in slot 3. With sparseIds null, mapBindings places views only by their layout
 * tags. Changes from the two observed local fields set bits 1 and 2, and invalidateAll sets bit 4.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each also forward to
 * contentMain and appBar.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.emirates.loto.R;
import com.google.android.material.navigation.NavigationView;

public class DashboardBinding extends AbstractDrawerBinding {


    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    private long pendingFlags;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
                , (DrawerLayout) bindings[0]
                , (AppBarBinding) bindings[2]
                , (MenuItemBaseBinding) bindings[3]
                , (NavigationView) bindings[1]
        );
        this.pendingFlags = -1L;
        // drawerLayout and navigationView come from the base class and must already be assigned
        // when super returns, since their tags are cleared right away.
        this.drawerLayout.setTag(null);
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each setIncludes call names the parent slot that holds the include and the slot its
        // binding lands in. Both stay within the four slots requested from mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"content_dashboard"},
                new int[]{2},
                new int[]{R.layout.content_dashboard});

        includedLayouts.setIncludes(1,
                new String[]{"lay_drawer_menu"},
                new int[]{3},
                new int[]{R.layout.lay_drawer_menu});

        sparseIds = null;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
        // The included bindings run after the flags are cleared, so a change they report during
        // this pass sets a fresh bit instead of being wiped.
        ViewDataBinding.executeBindingsOn(contentMain);
        ViewDataBinding.executeBindingsOn(appBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (this.contentMain.hasPendingBindings()) {
            return true;
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stays apart from bits 1 and 2, which the included bindings set. Example: after
            // invalidateAll the flags are 4; a drawer menu change then gives 4 | 1 = 5, and a
            // content change gives 5 | 2 = 7.
            this.pendingFlags = 4L;
        }
        this.contentMain.invalidateAll();
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentMain.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the drawer menu binding and 1 the content binding. Each cast must match
        // how that field is numbered, or the call fails with a ClassCastException.
        switch (localFieldId) {
            case 0:
                return onChangeDrawerMenu((MenuItemBaseBinding) object, fieldId);
            case 1:
                return onChangeContentDashboard((AppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDrawerMenu(MenuItemBaseBinding drawerMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags = pendingFlags | 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDashboard(AppBarBinding contentDashboard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags = pendingFlags | 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}

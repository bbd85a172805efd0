/*
 * Binds a layout whose root LinearLayout is exposed as container, with no child views mapped by id
 * and no variables. invalidateAll sets the dirty flag at construction, executeBindings clears it
 * without touching any view, and hasPendingBindings reads it in between.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentLayoutBinding extends ContainerBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    public ContentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Because sViewsWithIds is null, only the root is mapped, so the array holds a single
        // entry: the LinearLayout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[0]);
        // -1 marks every flag dirty until invalidateAll() sets the flags to 1.
        this.dirtyFlags = -1L;
        // Clears the root's tag once mapBindings has found the view through it.
        this.container.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings, which drops the flags back to 0.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}

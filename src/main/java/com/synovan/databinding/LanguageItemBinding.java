/*
 * Binds one language list item whose root is a CardView, mapping five views into slots and passing
 * them to CardItemBinding. executeBindings updates no views, so the dirty flag only records that a
 * first pass is pending: the constructor's invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. setVariable accepts only id 40, which it routes to setItem, and
 * setItem keeps nothing.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.language.LanguageViewModel;

public class LanguageItemBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * these ids fill slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_lang, 1);
        sViewsWithIds.put(R.id.language_flag, 2);
        sViewsWithIds.put(R.id.language_text, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
    }

    private long mDirtyFlags = -1L;

    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card sits in slot 0, so it is cast to CardView; the other casts must match each
        // id's view type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        // Clears the lookup tag on the root card; setRootTag then attaches this binding to the
        // root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending; hasPendingBindings stays true until
                // executeBindings resets the flag to 0.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any id other than 40 returns false, so the caller can tell that this layout did not
            // take the variable.
            if (40 == variableId) {
                setItem((LanguageViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(LanguageViewModel item) {
        // The layout binds no expression to this variable.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

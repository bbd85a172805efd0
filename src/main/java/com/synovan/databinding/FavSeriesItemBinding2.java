/*
 * Binds a favourite-series row to a FavSeries. setFavSeries stores the series and marks the
 * binding dirty; executeBindings later reads its alias and series and passes them to
 * FavSeries.loadAlias and FavSeries.loadSeries for the two labels. The delete view is only found
 * by id and is not bound. No observable fields are registered, so later changes inside the same
 * FavSeries reach the views only after another setFavSeries or invalidateAll.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

import datamanager.model.bririnia.favourites.FavSeries;

public class FavSeriesItemBinding2 extends FavSeriesItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_fav_delete, 3);
    }

    private final LinearLayout mBoundView0;
    // bit 0: series set, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FavSeriesItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the two labels at 1 and 2 from binding tags, and the delete
        // view at 3 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }
    private FavSeriesItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit, so the labels are written once even before a series is
        // set, with null values.
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this binding accepts; any other id returns false without
        // changing state.
        if (19 == variableId) {
            setFavSeries((FavSeries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavSeries(FavSeries favSeries) {
        this.favSeries = favSeries;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String favSeriesAlias = null;
        String favSeriesSeries = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavSeries favSeries = this.favSeries;

        // Either bit forces both labels to be rewritten. Example: after setFavSeries(null) the
        // flags are 0x1; 0x1 & 0x3 is nonzero, both strings stay null, and null goes to both
        // loaders.
        if ((dirtyFlags & 0x3L) != 0) {
                if (favSeries != null) {
                    favSeriesAlias = favSeries.getAlias();
                    favSeriesSeries = favSeries.getSeries();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            FavSeries.loadAlias(this.firstLabel, favSeriesAlias);
            FavSeries.loadSeries(this.secondLabel, favSeriesSeries);
        }
    }
}

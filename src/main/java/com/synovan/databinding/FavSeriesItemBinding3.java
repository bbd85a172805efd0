/*
 * Row binding that shows a FavSeries' alias and series text. setSeries stores the series in
 * mSeries, sets bit 1 and schedules a rebind, while invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the lock and, if either bit is set, reads both strings from the
 * series and passes them with the two text views to FavSeries.loadAlias and loadSeries. A null
 * series still reaches the loaders, with null strings.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

import datamanager.model.bririnia.favourites.FavSeries;

public class FavSeriesItemBinding3 extends AbstractFavSeriesBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    private long pendingFlags;
    private final RelativeLayout rootLayout;
    public FavSeriesItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the two text views at 1 and 2 placed by their layout tags,
        // and the radio button at 3 through sparseIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
    }

    private FavSeriesItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.pendingFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAlias.setTag(null);
        this.textSeries.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.fav_pik, 3);
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        // The flags are copied and cleared in one locked step, so a setSeries arriving after this
        // point sets a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // mSeries is read once into a local, so both getters read the same object.
        FavSeries favSeries = this.mSeries;
        String favSeriesSeries = null;
        String favSeriesAlias = null;

        // Mask 3 covers bit 1 from setSeries and bit 2 from invalidateAll. Example: a fresh row
        // after the constructor has flags 2, and 2 & 3 = 2, so both texts are loaded.
        if ((pendingFlags & 3) != 0) {
            if (favSeries != null) {
                // read favSeries.series
                favSeriesSeries = favSeries.getSeries();
                // read favSeries.alias
                favSeriesAlias = favSeries.getAlias();
            }
        }
        if ((pendingFlags & 3) != 0) {
            // Called even when mSeries is null, so the loaders decide what an empty row shows.
            FavSeries.loadAlias(this.textAlias, favSeriesAlias);
            FavSeries.loadSeries(this.textSeries, favSeriesSeries);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable id 19 carries the series, and setSeries passes the same id to
        // notifyPropertyChanged. Any other id returns false.
        if (19 == variableId) {
            setSeries((FavSeries) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeries(@Nullable FavSeries Series) {
        this.mSeries = Series;
        synchronized (this) {
            this.pendingFlags = pendingFlags | 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}

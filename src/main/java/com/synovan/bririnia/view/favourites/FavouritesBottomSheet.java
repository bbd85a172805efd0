/*
 * Shows a list of favourite series in a bottom sheet and hands the chosen series string to a
 * listener. onCreate reads the list from the arguments, onCreateDialog builds the list view and
 * captures the sheet behavior, and onStart expands the sheet. Choosing a row and tapping the close
 * row both hide the sheet through that behavior. That means behavior has to be set in
 * onCreateDialog before any of these can run.
 */
package com.synovan.bririnia.view.favourites;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.synovan.bririnia.adapter.FavouritesAdapter;

import datamanager.model.bririnia.favourites.FavSeries;

import java.util.ArrayList;

public class FavouritesBottomSheet extends BottomSheetDialogFragment implements FavouritesAdapter.OnFavouriteClickListener {

    /**
     * The new instance has no arguments; the caller adds the "FavSeries" list with setArguments
     * before showing it.
     */
    public static FavouritesBottomSheet newInstance() {
        return new FavouritesBottomSheet();
    }

    private ArrayList<FavSeries> favourites;
    private BottomSheetBehavior behavior;

    /**
     * The listener lives only in this field, so after the fragment is recreated it is null and a
     * choice just hides the sheet.
     */
    public void setListener(OnSeriesSelectedListener listener) {
        this.listener = listener;
    }

    private OnSeriesSelectedListener listener;

    public interface OnSeriesSelectedListener {
        void onSeriesSelected(String series);
    }

    @Override
    public void onFavouriteClick(FavSeries favSeries) {
        // The sheet is hidden before the listener runs, so the caller's reaction happens with the
        // sheet already going away.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (listener != null) {
            listener.onSeriesSelected(favSeries.getSeries());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);

        // Reads the list under "FavSeries", the key BririNiaFragment writes. Without arguments,
        // favourites stays null.
        if (getArguments() != null) {
            favourites = getArguments().getParcelableArrayList("FavSeries");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expanding on start shows the whole list without the user having to drag the sheet up.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View contentView = View.inflate(getContext(), R.layout.get_favourite_fragment, null);
        RecyclerView favouritesView = (RecyclerView) contentView.findViewById(R.id.recycle_view_favourite);
        favouritesView.setHasFixedSize(true);
        favouritesView.setLayoutManager(new LinearLayoutManager(getContext()));
        favouritesView.setAdapter(new FavouritesAdapter(favourites, this));
        dialog.setContentView(contentView);
        // The behavior belongs to the container that setContentView wraps around the content, so
        // this has to come after setContentView.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());

        LinearLayout linearLayoutClose = contentView.findViewById(R.id.layout_close);
        linearLayoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });


        return dialog;
    }
}

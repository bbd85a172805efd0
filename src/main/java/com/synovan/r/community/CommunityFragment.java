/*
 * Shows two static cards in a two-column grid and opens a web page screen for the card the user
 * taps. createView inflates the layout and stores the context. initViews sets up the host toolbar,
 * the grid spacing and the adapter. The adapter calls onItemClick with the card's position, and
 * that position picks the page key passed to WebViewActivity. The inner SpacingItemDecoration
 * gives every grid cell even spacing, and the options menu is emptied.
 */
package com.synovan.r.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.base.BaseFragment;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.x.viewmodel.CardItem;
import com.synovan.staticcard.adapter.StaticCardAdapter;
import com.synovan.webviews.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment implements StaticCardAdapter.OnCardClickListener {
    private RecyclerView recyclerView;
    private List<CardItem> items;
    private CardItem initiativeItem;
    /**
     * Captured in createView and used by initViews and onItemClick, so createView must run first.
     */
    private Context context;
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        return inflater.inflate(R.layout.static_card_list, container, false);
    }

    /**
     * The host activity must be a DashboardActivity, because the casts below throw otherwise.
     */
    @Override
    protected void initViews(View view) {
        ((DashboardActivity)getActivity()).hideLoader();
        ((DashboardActivity)getActivity()).setToolbarSubtitle(getString(R.string.community));
        recyclerView = view.findViewById(R.id.recycler_view);

        // Create a GridLayoutManager with 2 columns
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Add item decoration for spacing between cards
        int spacingInPixels = dpToPx(10);
        boolean includeEdge = true; // Set to true to include spacing on edges
        // The span count of 2 matches the grid's columns, and the decoration divides the spacing
        // by it for each column.
        recyclerView.addItemDecoration(new SpacingItemDecoration(2, spacingInPixels, includeEdge));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The order of the cards sets the positions that onItemClick handles: initiatives at 0 and
        // fraud awareness at 1.
        items = new ArrayList<>();
        initiativeItem = new CardItem(getString(R.string.our_initiatives), context.getDrawable(R.drawable.ic_our_initiative));
        items.add(initiativeItem);
        // initiativeItem is reused, so from here on it holds the second card.
        initiativeItem = new CardItem(getString(R.string.fraud_awareness), context.getDrawable(R.drawable.ic_fraud_awareness));
        items.add(initiativeItem);

        StaticCardAdapter adapter = new StaticCardAdapter(context, items, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(CardItem item, int position) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Each handled position maps to a pagekey extra; any other position returns without
        // starting an activity.
        switch (position){
            case 0:
                intent.putExtra("pagekey", "support-initiatives");
                break;
            case 1:
                intent.putExtra("pagekey", "fraud-awareness");
                break;
            default:
                return;
        }
        context.startActivity(intent);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    /**
     * Splits the spacing across columns so the cells stay equal in width. With spanCount 2,
     * spacing 20 and edges on, column 0 gets left 20 and right 10, and column 1 gets left 10 and
     * right 20. That leaves 20 px at each edge and 20 px between the columns.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public SpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets top spacing; every later row sits under the bottom
                // spacing of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, column 0 gets left 0 and right 10, and column 1 gets left 10 and
                // right 0. Every row except the first gets top spacing.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
    /**
     * Scales dp by the display metrics and rounds to the nearest pixel.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item from the menu, including any that the superclass call added.
        menu.clear();
    }
}

/*
 * Fragment showing two fixed cards in a two-column grid; tapping one opens WebViewActivity with a
 * "pagekey" extra chosen by the card's position. createView inflates the layout and stores the
 * context that initViews and onItemClick use, so it must run before them. initViews hides the
 * dashboard loader, sets the toolbar subtitle, and builds the grid with even spacing. The options
 * menu is cleared so this page shows no menu items.
 */
package com.synovan.staticcard.view;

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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.base.BaseFragment;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.staticcard.adapter.StaticCardAdapter;
import com.synovan.webviews.WebViewActivity;
import com.synovan.x.viewmodel.CardItem;

import java.util.ArrayList;
import java.util.List;

public class StaticCardListFragment extends BaseFragment implements StaticCardAdapter.OnCardClickListener {

    private CardItem lastCard;

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any items added by the superclass or the activity, so this page shows an empty
        // options menu.
        menu.clear();
    }

    private Context context;
    private List<CardItem> cards;
    private RecyclerView recyclerView;

    /**
     * Converts dp to whole pixels for this screen; at a density of 2, 10 dp becomes 20 px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    @Override
    public void onItemClick(CardItem data, int position) {
        String pagekey;
        Intent intent = new Intent(context, WebViewActivity.class);
        // Position 0 is the first card added in initViews and position 1 the second, so their
        // order there must match these page keys; other positions do nothing.
        switch (position){
            case 0:
                pagekey = "latest-press-information";
                intent.putExtra("pagekey", pagekey);
                context.startActivity(intent);
                break;
            case 1:
                pagekey = "saturday-night-live";
                intent.putExtra("pagekey", pagekey);
                context.startActivity(intent);
                break;
            default:
                break;

        }
        //call  webview activity
    }

    @Override
    protected void initViews(View view) {
        ((DashboardActivity) getActivity()).hideLoader();
        ((DashboardActivity) getActivity()).setToolbarSubtitle(getString(R.string.menu_latest_news));
        recyclerView = view.findViewById(R.id.recycler_view);
        // Two columns, built from the context stored in createView.
        androidx.recyclerview.widget.GridLayoutManager gridlayoutManager = new
                androidx.recyclerview.widget.GridLayoutManager
                (context, 2);
        recyclerView.setLayoutManager(gridlayoutManager);
        int spacing = dpToPx(10); // space in dp
        int spanCount = 2;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        cards = new ArrayList<>();
        // The first card maps to position 0 and the second to position 1 in onItemClick.
        lastCard = new CardItem(getString(R.string.press_info),
                context.getDrawable(R.drawable.ic_press));
        cards.add(lastCard);
        lastCard = new CardItem(getString(R.string.drwa_live_stream),
                context.getDrawable(R.drawable.ic_draw_live));
        cards.add(lastCard);

        StaticCardAdapter adapter1 = new StaticCardAdapter(context, cards, this);
        recyclerView.setAdapter(adapter1);
    }

    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With includeEdge, spanCount 2 and spacing 20: column 0 gets left 20 and right
                // 10, and column 1 gets left 10 and right 20. Outer edges and the gap between
                // columns are all 20. Integer division rounds down when spacing does not divide
                // evenly.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing; every row gets bottom spacing, so the rows
                // are 20 apart and the grid has 20 above and below.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the same values give column 0 left 0 and right 10, and column 1
                // left 10 and right 0: a gap of 20 only between columns, and top spacing from the
                // second row on.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is stored here because initViews and onItemClick read this field rather than
        // calling getContext themselves.
        context = getContext();
        return inflater.inflate(R.layout.static_card_list, container, false);
    }
}

/*
 * Shows four help cards in a two-column grid and opens the web page for the card tapped. initViews
 * builds the card list, hands it to HelpItemAdapter, and maps the tapped position to a page key
 * for WebViewActivity. GridSpacingItemDecoration spaces the cards, using 10 dp converted to
 * pixels.
 */
package com.synovan.help.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.base.BaseFragment;
import com.synovan.help.adapter.HelpItemAdapter;
import com.synovan.x.viewmodel.CardItem;
import com.synovan.webviews.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class HowToPlayFragment extends BaseFragment {

    /**
     * Captured in createView and used by initViews and the click listener, so createView has to
     * run before initViews.
     */
    private Context context;

    @Override
    protected String getPageName() {
        return "how_to_play";
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        return inflater.inflate(R.layout.static_card_list, container, false);
    }

    /**
     * Scales dp by the screen density and rounds to whole pixels: 10 dp is 20 px at density 2.0
     * and 15 px at density 1.5.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    @Override
    protected void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The decoration's span count of 2 has to match the GridLayoutManager's, or the columns it
        // computes no longer line up with the grid.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The order of adds defines the positions the switch below reads: 0 how to play, 1 claim,
        // 2 card registration, 3 FAQ.
        List<CardItem> data = new ArrayList<>();
        data.add(new CardItem(getString(R.string.how_to_play), context.getDrawable(R.drawable.how_to_play)));
        data.add(new CardItem(getString(R.string.how_to_claim), context.getDrawable(R.drawable.how_to_claim)));
        data.add(new CardItem(getString(R.string.how_to_register_card), context.getDrawable(R.drawable.ic_how_register_card)));
        data.add(new CardItem(getString(R.string.faqs), context.getDrawable(R.drawable.faq)));
        HelpItemAdapter adapter = new HelpItemAdapter(context, data, new HelpItemAdapter.OnHelpItemClickListener() {
            @Override
            public void onItemClick(CardItem element, int position) {
                Intent intent;
                // Adding or reordering a card needs a matching case here; a position without a
                // case does nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("pagekey", "how-to-play");
                        context.startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("pagekey", "claim-process");
                        context.startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("pagekey", "how-to-register-your-card");
                        context.startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("pagekey", "faq");
                        context.startActivity(intent);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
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
            // Position 3 in a two-column grid is column 1 of the second row.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With edges, outer sides get the full spacing and inner sides share it. For
                // spacing 20 and 2 columns, column 0 gets left 20, right 10 and column 1 left 10,
                // right 20, so every gap is 20. Integer division truncates, so spacing 15 gives 7
                // rather than 7.5 per shared side.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing, while every item gets bottom spacing, so
                // rows are 20 apart and the grid has a 20 margin at top and bottom.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, only the gaps between cards are spaced: for spacing 20, column 0
                // gets left 0, right 10 and column 1 left 10, right 0, and only rows after the
                // first get top spacing.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}

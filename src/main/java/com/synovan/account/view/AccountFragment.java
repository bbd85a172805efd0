/*
 * Shows the account menu as a two-column grid of six cards and sends each tap to another screen.
 * createView stores the context and inflates the list layout. initViews reads that context to
 * build the grid, its spacing decoration, the card list and the adapter. onItemClick matches the
 * tapped card's title against string resources to pick a destination. It either starts an
 * activity, opens orders on the DashboardActivity, or calls the navigator, which must first be
 * supplied through setNavigator.
 */
package com.synovan.account.view;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.emirates.loto.R;
import com.synovan.x.cards.CardAdapter;
import com.synovan.addressbook.view.AddressBookActivity;
import com.synovan.appnotification.view.RedirectionActivity;
import com.synovan.callbacks.ActionListener;
import com.synovan.x.viewmodel.CardItem;
import com.synovan.claim.createProfile.CreateClaimProfileActivity;
import com.synovan.claim.viewProfile.ViewClaimProfileActivity;
import com.synovan.base.BaseFragment;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.forgotPassword.view.ForgotPasswordActivity;
import com.synovan.session.SessionStore;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends BaseFragment implements CardAdapter.CardClickListener {

    private List<CardItem> items;
    private CardItem selectedItem;
    private RecyclerView recyclerView;
    private Context context;
    ActionListener navigator;

    @Override
    protected String getPageName() {
        return "my_account";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu keeps the host activity's option items hidden while this page is
        // shown.
        menu.clear();
    }

    @Override
    public void onItemClick(CardItem item, int position) {
        Intent intent = null;
        // Titles are compared with the same string resources used to build the cards in initViews,
        // so a title that matches no branch does nothing.
        if (item.getTitle().equals(getString(R.string.menu_play_history))) {
            navigator.onRefresh();
        } else if (item.getTitle().equals(getString(R.string.password_security))) {
            // Both session-dependent branches return silently when there is no session, so the tap
            // is ignored.
            if (SessionStore.getSession() == null) {
                return;
            }
            intent = new Intent(context, ForgotPasswordActivity.class);
            intent.putExtra("Mobile", SessionStore.getSession().getMobile());
            startActivity(intent);
        } else if (item.getTitle().equals(getString(R.string.recent_order))) {
            ((DashboardActivity) getActivity()).openOrders();
        } else if (item.getTitle().equals(getString(R.string.my_claim_profile))) {
            if (SessionStore.getSession() == null) {
                return;
            }
            // The session flag chooses between viewing an existing claim profile and creating a
            // new one.
            if (SessionStore.getSession().isHasClaimProfile())
                intent = new Intent(getActivity(), ViewClaimProfileActivity.class);
            else
                intent = new Intent(getActivity(), CreateClaimProfileActivity.class);
            startActivity(intent);
        } else if (item.getTitle().equals(getString(R.string.my_profile))) {
            intent = new Intent(context, AddressBookActivity.class);
            intent.putExtra("my_account_key", true);
            // Unlike the other branches, this one starts the activity through the stored context
            // rather than the fragment.
            context.startActivity(intent);
        } else if (item.getTitle().equals(getString(R.string.menu_submission_claim))) {
            intent = new Intent(getActivity(), RedirectionActivity.class)
                    .putExtra("screen_name", "submission");
            startActivity(intent);
        }
    }

    public void setNavigator(ActionListener navigator) {
        this.navigator = navigator;
    }

    @Override
    protected void initViews(View view) {
        ((DashboardActivity) getActivity()).hideLoader();
        ((DashboardActivity) getActivity()).setToolbarSubtitle(getString(R.string.my_account));

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = (new GridLayoutManager(context, 2));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(2, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        items = new ArrayList<>();
        // selectedItem is used only as a temporary here and ends up holding the last card; list
        // order sets grid order, two cards per row.
        selectedItem = new CardItem(getString(R.string.my_profile), context.getDrawable(R.drawable.ic_my_account));
        items.add(selectedItem);
        selectedItem = new CardItem(getString(R.string.my_claim_profile), context.getDrawable(R.drawable.ic_claim_profile));
        items.add(selectedItem);
        selectedItem = new CardItem(getString(R.string.recent_order), context.getDrawable(R.drawable.ic_recent_orders));
        items.add(selectedItem);
        selectedItem = new CardItem(getString(R.string.password_security), context.getDrawable(R.drawable.ic_password_security));
        items.add(selectedItem);
        selectedItem = new CardItem(getString(R.string.menu_play_history), context.getDrawable(R.drawable.ic_play_history));
        items.add(selectedItem);
        selectedItem = new CardItem(getString(R.string.menu_submission_claim), context.getDrawable(R.drawable.ic_lotto_submission));
        items.add(selectedItem);
        CardAdapter cardAdapter = new CardAdapter(context, items, this);
        recyclerView.setAdapter(cardAdapter);
    }

    private int dpToPx(int dp) {
        // applyDimension scales by screen density and the result is rounded, e.g. 10 dp at density
        // 2.0 gives 20 px and at 1.5 gives 15 px.
        return Math.round(TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is saved here because initViews reads it to build the grid.
        context = getContext();
        return inflater.inflate(R.layout.static_card_list, container, false);
    }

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
            // The column is the adapter position modulo the span count, so with 2 columns
            // positions 0, 2, 4 are in column 0 and 1, 3, 5 in column 1.
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;

            if (includeEdge) {
                // With edges, each column's insets are split so both outer edges and each gap get
                // the full spacing. For 2 columns and 20 px, column 0 gets left 20 and right 10,
                // and column 1 gets left 10 and right 20. That gives 20 at each edge and 10 plus
                // 10 between cards; integer division rounds down uneven splits.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets top spacing; every card gets bottom spacing, so rows
                // stay one spacing apart.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges the outer sides get nothing: for 2 columns and 20 px, column 0
                // gets left 0 and right 10, and column 1 gets left 10 and right 0. Top spacing
                // goes on every row after the first.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}

/*
 * Shows the help and support menu as a two-column grid of six cards. The position of a tapped card
 * picks the action: open another screen, show a settings dialog, or open the legal web page. The
 * binding and the host activity are stored in createView, and initViews and both dialogs read
 * them, so createView has to run first. The contact screen is started for a result. A RESULT_OK
 * reply sends a DashboardActivity host back to its home page.
 */
package com.synovan.helpandsupport.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.x.cards.CardAdapter;
import com.synovan.x.viewmodel.CardItem;
import com.synovan.contactus.view.ContactUs;
import com.synovan.base.BaseFragment;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.RecyclerBinding;
import com.synovan.webviews.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpSupportFragment extends BaseFragment {

    /**
     * Set in createView; initViews dereferences it without a check.
     */
    private RecyclerBinding binding;

    /**
     * The host activity is cached in createView. The card list, the click handler and the dialogs
     * all use it, so they assume the fragment is still attached.
     */
    private Activity activity;

    @Override
    protected String getPageName() {
        return "help_support";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1016 is the request code used when card 0 opens ContactUs. Only RESULT_OK from that
        // screen sends the host home, and a host that is not a DashboardActivity ignores it.
        if (requestCode == 1016) {
            if (resultCode == Activity.RESULT_OK) {
                if (getActivity() instanceof DashboardActivity) {
                    ((DashboardActivity) getActivity()).showHome();
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clears any items the host added, so this page shows no options menu.
        menu.clear();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void initViews(View rootView) {
        // Two columns with six cards make three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 10dp is converted to pixels, and includeEdge adds the same spacing around the outside of
        // the grid.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, dpToPx(10), true);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        List<CardItem> items = new ArrayList<>();
        // Card order must match the switch in onItemClick: contact, language, location,
        // notifications, help centre, legal.
        items.add(new CardItem(getString(R.string.contact_us), activity.getDrawable(R.drawable.ic_contactus)));
        items.add(new CardItem(getString(R.string.language), activity.getDrawable(R.drawable.ic_choose_language)));
        items.add(new CardItem(getString(R.string.location_sharing), activity.getDrawable(R.drawable.ic_locationsharing)));
        items.add(new CardItem(getString(R.string.manage_notification), activity.getDrawable(R.drawable.ic_notifications)));
        items.add(new CardItem(getString(R.string.help_center), activity.getDrawable(R.drawable.ic_help_center)));
        items.add(new CardItem(getString(R.string.legal), activity.getDrawable(R.drawable.ic_legal)));
        CardAdapter adapter = new CardAdapter(getActivity(), items, new CardAdapter.CardClickListener() {
            @Override
            public void onItemClick(CardItem item, int position) {
                // Cases 1 and 4 only set the intent and break to the shared startActivity below.
                // All other cases launch or show something themselves and return, and a position
                // past 5 does nothing.
                Intent intent = null;
                switch (position) {
                    case 0:
                        intent = new Intent(activity, ContactUs.class);
                        // Started from the fragment, so the result comes back to this fragment's
                        // onActivityResult under 1016.
                        startActivityForResult(intent, 1016);
                        return;
                    case 1:
                        intent = new Intent(activity, ChangeLanguage.class);
                        break;
                    case 2:
                        showLocationSettingsDialog();
                        return;
                    case 3:
                        showAppSettingsDialog();
                        return;
                    case 4:
                        intent = new Intent(activity, HelpCenter.class);
                        break;
                    case 5:
                        intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("pagekey", "legal");
                        // Launched through the host activity with pagekey "legal", so no result
                        // comes back here.
                        activity.startActivity(intent);
                        return;
                    default:
                        return;
                }
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.static_card_list, container, false);
        activity = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showLocationSettingsDialog() {
        // Builds the shared confirmation dialog, then opens the system location settings page when
        // OK is tapped.
        final Dialog dialog = AppUtils.createTransparentDialog(activity, R.layout.dialog_confirmation);
        // Sets the host window's soft input mode, not the dialog's, so the keyboard stays hidden
        // on the host after the dialog closes too.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.img_cancel);
        TextView textView = (TextView) dialog.findViewById(R.id.txt_tittle);
        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        textView.setText(R.string.dialog_settings_txt);
        btnOk.setText(R.string.ok);
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        btnOk.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // A negative request code asks for no result, so onActivityResult is not called for
            // this launch.
            startActivityForResult(intent, -1);
            dialog.dismiss();
        });
    }

    /**
     * Uses the same layout and message as the location dialog. OK opens this app's details page in
     * system settings, addressed by a "package:" URI built from the app's package name.
     */
    private void showAppSettingsDialog() {
        final Dialog dialog = AppUtils.createTransparentDialog(activity, R.layout.dialog_confirmation);
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.img_cancel);
        TextView textView = (TextView) dialog.findViewById(R.id.txt_tittle);
        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        textView.setText(R.string.dialog_settings_txt);
        btnOk.setText(R.string.ok);
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        btnOk.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            dialog.dismiss();
        });
    }

    /**
     * Scales dp by the display density and rounds. For example, 10dp at a density of 2.625 gives
     * 26.25, which rounds to 26px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Gives each grid cell offsets from its column, so that every gap, and the outer edges when
     * includeEdge is set, equals spacing.
     */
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
            // Items fill the grid row by row, so position modulo spanCount is the column.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 2 and spacing 20, column 0 gets left 20 and right 10, and column
                // 1 gets left 10 and right 20. The middle gap is therefore 10 + 10 = 20, matching
                // the outer edges.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets a top offset; every item's bottom offset then separates
                // rows by spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, column 0 gets left 0 and right 10, and column 1 gets left 10 and
                // right 0. Only rows after the first get a top offset, so the outer edges stay
                // flush.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}

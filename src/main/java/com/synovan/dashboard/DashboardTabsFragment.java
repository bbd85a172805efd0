/*
 * Hosts the dashboard's five pages (home, how to play, register product, stores, buy now) in a
 * pager and keeps a footer of five icon-and-label tabs in step with the page shown. initViews
 * binds the footer, builds the adapter in a fixed order whose indexes 0 to 4 match the cases in
 * selectTab and onClick, then moves to the page named in the fragment arguments. Page switches in
 * this class go through setCurrentItem followed by selectTab, which restyles the footer and drives
 * the host DashboardActivity's loader and toolbar subtitle. Activity and permission results with
 * the stores page's request codes are forwarded to that page.
 */
package com.synovan.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.emirates.loto.R;
import com.synovan.NavigationItem;
import com.synovan.buynow.ui.BuyNowFragment;
import com.synovan.callbacks.ActionListener;
import com.synovan.base.BaseFragment;
import com.synovan.help.fragment.HowToPlayFragment;
import com.synovan.home.HomeFragment;
import com.synovan.registerproduct.ui.RegisterProductFragment;
import com.synovan.stores.StoresFragment;
import com.synovan.widgets.LottoViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DashboardTabsFragment extends BaseFragment implements View.OnClickListener, ActionListener {
    /**
     * Host activity captured in initViews and used by selectTab, resetTabStyles and onResume;
     * selectTab casts it to DashboardActivity, so the host must be that type.
     */
    private Activity activity;
    private LottoViewPager viewPager;
    /**
     * Page references are kept so results and the location request can be forwarded to the right
     * child.
     */
    private HomeFragment homeFragment;
    private HowToPlayFragment howToPlayFragment;
    private RegisterProductFragment registerProductFragment;
    private BuyNowFragment buyNowFragment;
    private StoresFragment storeLocatorFragment;
    /**
     * Page index last reported by the pager's onPageSelected; reselectCurrentTab reads the pager
     * itself instead of this field.
     */
    private int currentTab;
    /**
     * Footer views, one per page in adapter order; selectTab and resetTabStyles are the only
     * places that restyle them.
     */
    private AppCompatImageView homeIcon, howToPlayIcon, playNowIcon, storesIcon, buyNowIcon;
    private AppCompatTextView homeLabel, howToPlayLabel, playNowLabel, storesLabel, buyNowLabel;

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initViews(final View view) {
        activity = getActivity();
        viewPager = (LottoViewPager) view.findViewById(R.id.viewpager);
        // Keeps this fragment instance when the host is recreated on a configuration change.
        setRetainInstance(true);
        // Paging is turned off on the custom pager; page changes in this class come from
        // setCurrentItem calls in onClick, showBuyNowTab and restoreSelectedTab.
        viewPager.setPagingEnabled(false);
        ((LinearLayoutCompat) view.findViewById(R.id.home_layout)).setOnClickListener(this);
        ((LinearLayoutCompat) view.findViewById(R.id.howtoplay_layout)).setOnClickListener(this);
        ((LinearLayoutCompat) view.findViewById(R.id.register_product_layout)).setOnClickListener(this);
        ((LinearLayoutCompat) view.findViewById(R.id.store_layout)).setOnClickListener(this);
        ((LinearLayoutCompat) view.findViewById(R.id.buy_layout)).setOnClickListener(this);
        homeIcon = (AppCompatImageView) view.findViewById(R.id.icon_home);
        homeLabel = (AppCompatTextView) view.findViewById(R.id.txt_home);
        howToPlayIcon = (AppCompatImageView) view.findViewById(R.id.icon_howtoplay);
        howToPlayLabel = (AppCompatTextView) view.findViewById(R.id.txt_howtoplay);
        playNowIcon = (AppCompatImageView) view.findViewById(R.id.icon_playnow);
        playNowLabel = (AppCompatTextView) view.findViewById(R.id.txt_playnow);
        storesIcon = (AppCompatImageView) view.findViewById(R.id.icon_stores);
        storesLabel = (AppCompatTextView) view.findViewById(R.id.txt_stores);
        buyNowIcon = (AppCompatImageView) view.findViewById(R.id.icon_buynow);
        buyNowLabel = (AppCompatTextView) view.findViewById(R.id.txt_buynow);
        // Order matters: the footer starts styled as Home before the adapter exists,
        // setupViewPager must attach the pages and the listener before restoreSelectedTab calls
        // setCurrentItem, and the restore then overrides the Home styling when the arguments name
        // another page.
        selectTab(0);
        setupViewPager();
        restoreSelectedTab();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    /**
     * This will reset the style of footer tabs to their default state
     */
    private void resetTabStyles() {
        Typeface twelveFont = ResourcesCompat.getFont(activity, R.font.regular);
        // Every icon is tinted white with SRC_IN, which replaces the icon's colour but keeps its
        // alpha shape, and every label gets white text in the regular font; selectTab then
        // overrides exactly one tab.
        homeIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
        howToPlayIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
        playNowIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
        storesIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
        buyNowIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
        homeLabel.setTextColor(ContextCompat.getColor(activity, R.color.white));
        homeLabel.setTypeface(twelveFont);
        howToPlayLabel.setTextColor(ContextCompat.getColor(activity, R.color.white));
        howToPlayLabel.setTypeface(twelveFont);
        playNowLabel.setTextColor(ContextCompat.getColor(activity, R.color.white));
        playNowLabel.setTypeface(twelveFont);
        storesLabel.setTextColor(ContextCompat.getColor(activity, R.color.white));
        storesLabel.setTypeface(twelveFont);
        buyNowLabel.setTextColor(ContextCompat.getColor(activity, R.color.white));
        buyNowLabel.setTypeface(twelveFont);
    }

    /**
     * This will restore the selected tab from the fragment arguments
     */
    private void restoreSelectedTab() {
        // Falls back to the Home ordinal both when there are no arguments and when the key is
        // absent, and the ordinal is used directly as a page index. Example: arguments holding
        // VIEW_PAGER_INDEX 4 open the buy-now page and bold its tab.
        int index = NavigationItem.HOME.ordinal();
        if (getArguments() != null) {
            index = getArguments().getInt("VIEW_PAGER_INDEX", NavigationItem.HOME.ordinal());
        }
        // false skips the scroll animation; selectTab is still called directly because the pager
        // listener fires only when the page actually changes, so it would stay silent for index 0
        // on a fresh pager.
        viewPager.setCurrentItem(index, false);
        selectTab(index);
    }

    /**
     * This will prepare the {@link #viewPager} and add fragments to the list
     */
    private void setupViewPager() {
        // Behaviour 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state; the child fragment manager ties the pages to
        // this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 1);
        homeFragment = new HomeFragment();
        // The home page reports its actions back here through onRefresh and onPlayClick.
        homeFragment.setActionListener(DashboardTabsFragment.this);
        howToPlayFragment = new HowToPlayFragment();
        registerProductFragment = new RegisterProductFragment();
        storeLocatorFragment = new StoresFragment();
        buyNowFragment = new BuyNowFragment();
        // Adding order fixes the page indexes: 0 home, 1 how to play, 2 register product, 3
        // stores, 4 buy now, matching selectTab, onClick and the i == 3 check below.
        adapter.addFragment(homeFragment);
        adapter.addFragment(howToPlayFragment);
        adapter.addFragment(registerProductFragment);
        adapter.addFragment(storeLocatorFragment);
        adapter.addFragment(buyNowFragment);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                currentTab = i;
                // Each time the stores page becomes selected it is asked for location access
                // again.
                if (i == 3 && storeLocatorFragment != null) {
                    storeLocatorFragment.requestLocationAccess();
                }
                // When a tap changes the page, selectTab runs here and again in onClick,
                // reapplying the same styling and toolbar calls.
                selectTab(currentTab);
            }
        });
        // Keeps one page on each side of the current one alive alongside it.
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * This will display the selected tab view style according to selected tab item
     */
    private void selectTab(int position) {
        Typeface tenBoldFont = ResourcesCompat.getFont(activity, R.font.bold);

        // Resetting first leaves exactly one tab highlighted; a position outside 0 to 4 matches no
        // case, so all five tabs stay plain and the loader and subtitle are left unchanged.
        resetTabStyles();
        switch (position) {
            case 0:
                // Home is the only page that shows the host loader and clears the subtitle to an
                // empty string; every other case hides the loader and sets a page title.
                homeIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorSecondary), PorterDuff.Mode.SRC_IN);
                homeLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondary));
                homeLabel.setTypeface(tenBoldFont);
                ((DashboardActivity) activity).showLoader();
                ((DashboardActivity) activity).setToolbarSubtitle("");
                break;
            case 1:
                howToPlayIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorSecondary), PorterDuff.Mode.SRC_IN);
                howToPlayLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondary));
                howToPlayLabel.setTypeface(tenBoldFont);
                ((DashboardActivity) activity).hideLoader();
                ((DashboardActivity) activity).setToolbarSubtitle(getString(R.string.how_to_play));
                break;
            case 2:
                // Example selectTab(2): all tabs go white and regular, then this icon and label
                // turn colorSecondary and bold, the loader is hidden and the subtitle becomes the
                // register-product string.
                playNowIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorSecondary), PorterDuff.Mode.SRC_IN);
                playNowLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondary));
                playNowLabel.setTypeface(tenBoldFont);
                ((DashboardActivity) activity).hideLoader();
                ((DashboardActivity) activity).setToolbarSubtitle(getString(R.string.menu_register_product));
                break;
            case 3:
                storesIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorSecondary), PorterDuff.Mode.SRC_IN);
                storesLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondary));
                storesLabel.setTypeface(tenBoldFont);
                ((DashboardActivity) activity).hideLoader();
                ((DashboardActivity) activity).setToolbarSubtitle(getString(R.string.our_retail_store));
                break;
            case 4:
                buyNowIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorSecondary), PorterDuff.Mode.SRC_IN);
                buyNowLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondary));
                buyNowLabel.setTypeface(tenBoldFont);
                ((DashboardActivity) activity).hideLoader();
                ((DashboardActivity) activity).setToolbarSubtitle(getString(R.string.collactables));
                break;
        }
    }

    public void showBuyNowTab() {
        // Same effect as tapping the buy-now footer tab, for callers outside this fragment.
        viewPager.setCurrentItem(4, false);
        selectTab(4);
    }

    public void reselectCurrentTab() {
        // Reapplies footer styling, loader and subtitle for whatever page the pager currently
        // shows.
        selectTab(viewPager.getCurrentItem());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is passed on to the stores page; other results stop at the super
        // call.
        if (requestCode == 1019) {
            if (storeLocatorFragment != null)
                storeLocatorFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this request code reaches the stores page; other permission results go no further
        // in this method.
        if (requestCode == 1012) {
            storeLocatorFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the host's options menu on every resume; requireNonNull throws if initViews has
        // not yet stored the activity.
        Objects.requireNonNull(activity).invalidateOptionsMenu();
    }

    @Override
    public void onClick(View view) {
        // Each footer layout maps to the index its page was added at in setupViewPager; clicks
        // from any other id are ignored.
        switch (view.getId()) {
            case R.id.home_layout:
                viewPager.setCurrentItem(0, false);
                selectTab(0);
                break;
            case R.id.howtoplay_layout:
                viewPager.setCurrentItem(1, false);
                selectTab(1);
                break;
            case R.id.register_product_layout:
                viewPager.setCurrentItem(2, false);
                selectTab(2);
                break;
            case R.id.store_layout:
                viewPager.setCurrentItem(3, false);
                selectTab(3);
                break;
            case R.id.buy_layout:
                viewPager.setCurrentItem(4, false);
                selectTab(4);
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Forwarded from the home page to the host; the cast assumes a DashboardActivity host.
     */
    @Override
    public void onPlayClick() {
        ((DashboardActivity) getActivity()).onPlayClick();
    }

    /**
     * Serves pages from a list in the order they were added. getItem throws for an index outside the
     * list, so addFragment must run before the adapter is attached.
     */
    private class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        /**
         * Its order is the page order and its size is what getCount reports.
         */
        private final List<Fragment> fragments;

        public TabPagerAdapter(final FragmentManager fm, final int behavior) {
            super(fm, behavior);
            fragments = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(final Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

}

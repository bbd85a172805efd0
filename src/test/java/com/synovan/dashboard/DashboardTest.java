/*
 * Drives the dashboard end to end through the inherited app, with customers and notifications
 * seeded through AppDriver's API before launch. One test checks the toolbar badges, first as a
 * guest and then after login, where the guest cart's count is kept. The other walks the footer
 * tabs and the drawer items and checks which pager page, fragment or activity each one opens. The
 * badge helper reads a count view inside a toolbar action found by content description. The opens
 * helper reaches a drawer item through the content view's first child, so an id shared with a
 * footer tab resolves to the drawer copy.
 */
package com.synovan.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.emirates.loto.R;
import com.synovan.account.view.AccountFragment;
import com.synovan.claim.createProfile.CreateClaimProfileActivity;
import com.synovan.favourites.ui.FavouritesFragment;
import com.synovan.helpandsupport.view.HelpSupportFragment;
import com.synovan.playhistory.scroll.PlayHistoryFragment;
import com.synovan.r.community.CommunityFragment;
import com.synovan.staticcard.view.StaticCardListFragment;
import com.synovan.submission.SubmissionClaimFragment;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;
import com.synovan.webviews.WebViewActivity;
import com.synovan.appnotification.view.NotificationActivity;
import com.synovan.login.AuthSteps;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import standin.api.Accounts;
import standin.api.Notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard's tabs, and the cart and notification badges from the stand-in's state. */
public class DashboardTest extends JobTest {

    @Test
    public void tabsAndTheBadgesOfTheCartAndTheUnreadNotifications() {
        // Two notifications are seeded for sam before launch, so the unread badge expected after
        // login is 2; while signed out neither badge shows a count.
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret#123");
        Notifications notifications = AppDriver.api().module(Notifications.class);
        notifications.notify(sam, "order", "1", "Order placed", "Your order #1 has been placed.");
        notifications.notify(sam, "plays", "2", "Plays received", "You received 2 plays.");

        app.launchToDashboard();
        assertTrue(app.screen(), app.screen().startsWith("Home | How to play | Register | Stores | Buy now"));
        // Joining both badges lets one assertion cover both: a visible count on either one would
        // make the string non-empty.
        assertEquals("", badge("Shopping cart") + badge("Notifications"));

        // a guest's cart
        app.click(R.id.buy_layout);
        app.click("Add to cart");
        app.click("Shop more");
        // A single Add to cart as a guest gives a cart count of 1 before any login.
        assertEquals("1", badge("Shopping cart"));

        // signed in: the guest cart merged into the customer's, and the unread notifications
        new AuthSteps(app).logIn("sam@example.com", "Secret#123");
        assertEquals(DashboardActivity.class, app.current().getClass());
        // The count is still 1 after login, so the guest's item was kept and not replaced by the
        // customer's cart.
        assertEquals("1", badge("Shopping cart"));
        assertEquals("2", badge("Notifications"));

        app.tap(app.byDescription("Notifications"));
        app.settle();
        assertEquals(NotificationActivity.class, app.current().getClass());
    }

    @Test
    public void drawerItemsAndTabsOpenTheirScreens() {
        AppDriver.customer("sam@example.com", "Secret#123");
        app.launchToDashboard();
        int[] tabs = {R.id.home_layout, R.id.howtoplay_layout, R.id.register_product_layout, R.id.store_layout, R.id.buy_layout};
        // Going from the last tab back to the first makes every click move the pager; starting at
        // Home would click the page already shown. Tab i must land on pager index i, e.g.
        // buy_layout, the fifth id, on index 4.
        for (int i = tabs.length - 1; i >= 0; i--) {
            app.click(tabs[i]);
            assertEquals(i, ((ViewPager) app.view(R.id.viewpager)).getCurrentItem());
        }
        // a guest is asked to log in first
        app.click(R.id.favourites_layout);
        // Favourites need a session, so a guest lands on UserAuthenticationActivity, and back
        // returns to the dashboard.
        assertEquals(UserAuthenticationActivity.class, app.current().getClass());
        app.back();

        // Signs in directly rather than through the login screen, so the drawer items below open
        // their fragments instead of the login screen.
        AppDriver.signIn("sam@example.com", "Secret#123");
        opens(R.id.my_profile, AccountFragment.class);
        opens(R.id.favourites_layout, FavouritesFragment.class);
        opens(R.id.play_history_layout, PlayHistoryFragment.class);
        opens(R.id.submission_layout, SubmissionClaimFragment.class);
        opens(R.id.latest_news_layout, StaticCardListFragment.class);
        opens(R.id.community_layout, CommunityFragment.class);
        opens(R.id.help_support_layout, HelpSupportFragment.class);
        // home_layout comes after the other items, so the tabs fragment has to come back from
        // another fragment.
        opens(R.id.home_layout, DashboardTabsFragment.class);
        // About and claim profile start their own activities instead of swapping the dashboard's
        // fragment, so they are checked by the current activity's class.
        app.click(R.id.about_layout);
        assertEquals(WebViewActivity.class, app.current().getClass());
        app.back();
        app.click(R.id.claim_profile_layout);
        assertEquals(CreateClaimProfileActivity.class, app.current().getClass());
    }

    private void opens(int drawerItem, Class<?> screen) {
        // the drawer's item: its own id is also used by a footer tab (home_layout)
        ViewGroup drawerLayout = (ViewGroup) ((ViewGroup) app.current().findViewById(android.R.id.content)).getChildAt(0);
        app.tap(drawerLayout.getChildAt(1).findViewById(drawerItem));
        app.settle();
        // The cast to DashboardActivity fails if the tap started another activity instead of
        // swapping the fragment.
        assertEquals(screen, ((DashboardActivity) app.current()).currentFragment().getClass());
    }

    /** The count that the toolbar action with the given title shows; "" when it shows none. */
    private String badge(String title) {
        View action = app.byDescription(title);
        TextView count = action.findViewById(R.id.dash_badge_count);
        // A badge that is not VISIBLE reads as "", even if its TextView still holds an old count.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }
}

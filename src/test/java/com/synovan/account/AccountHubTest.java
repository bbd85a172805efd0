/*
 * Robolectric test that signs a customer in, opens the account hub from the dashboard drawer, and
 * checks the hub's card titles and where each card leads. The helper taps one card, checks which
 * activity started, finishes it and waits until the dashboard is back. This lets the cards be
 * tried one after another from the same hub.
 */
package com.synovan.account;

import com.emirates.loto.R;
import com.synovan.addressbook.view.AddressBookActivity;
import com.synovan.appnotification.view.RedirectionActivity;
import com.synovan.claim.createProfile.CreateClaimProfileActivity;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.forgotPassword.view.ForgotPasswordActivity;
import com.synovan.myorders.view.OrdersActivity;
import com.synovan.playhistory.scroll.PlayHistoryFragment;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The account hub's cards, from the drawer of a signed-in customer. */
public class AccountHubTest extends JobTest {

    @Test
    public void eachCardOpensItsScreen() {
        // Creates the account on the test API first, so signing in with the same email and
        // password then succeeds.
        AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();
        app.click(R.id.my_profile);
        // The screen text reads as the hub title followed by its six cards, in this order.
        assertEquals("My account | My profile | My claim profile | Recent orders | Password and security"
                + " | Play history | Submissions and claims", app.screen());

        opens("My profile", AddressBookActivity.class);
        // no claim profile yet: the card offers to create one
        opens("My claim profile", CreateClaimProfileActivity.class);
        opens("Recent orders", OrdersActivity.class);
        opens("Password and security", ForgotPasswordActivity.class);
        opens("Submissions and claims", RedirectionActivity.class);

        // Play history opens no new activity; it swaps the dashboard's fragment, so it is checked
        // apart from the other cards.
        app.click("Play history");
        assertTrue(((DashboardActivity) app.current()).currentFragment() instanceof PlayHistoryFragment);
    }

    /**
     * When the wrong activity starts, the failure message is the card's title.
     */
    private void opens(String card, Class<?> screen) {
        app.click(card);
        assertEquals(card, screen, app.current().getClass());
        // back to the hub, whatever the screen asks on leaving
        app.current().finish();
        // settle lets the finish take effect before the dashboard is checked.
        app.settle();
        assertEquals(DashboardActivity.class, app.current().getClass());
    }
}

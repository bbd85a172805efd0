/*
 * Each test sets up a customer, or none, opens the home tab's Play button into PlayNowActivity and
 * presses Take part. It then checks where the gate leads: to the picker with the current draw, to
 * the login, to the Buy now tab, or nowhere, with an age notice. The customer's plays and date of
 * birth decide the branch.
 */
package com.synovan.playnow;

import com.emirates.loto.R;
import androidx.viewpager.widget.ViewPager;

import com.synovan.NavigationItem;
import com.synovan.bririnia.view.BririNiaActivity;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import java.time.LocalDate;

import standin.api.Accounts;
import standin.api.Draws;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The play-now gate opened from the home tab's Play button. */
public class PlayNowTest extends JobTest {

    @Test
    public void aCustomerWithPlaysGoesOnToThePicker() {
        Accounts.Customer c = AppDriver.customer("sam@example.com", "Secret#123");
        // Two plays, shown later on the picker as "2 plays remaining".
        AppDriver.api().module(Plays.class).addPlays(c, 2, "order");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();

        app.click(R.id.txt_play_now);
        assertEquals(PlayNowActivity.class, app.current().getClass());
        app.click("Take part");

        assertEquals(BririNiaActivity.class, app.current().getClass());
        // The LottoID extra must equal the current draw's id; the -1 default makes a missing extra
        // fail.
        assertEquals(AppDriver.api().module(Draws.class).currentLotto().get("id").getAsInt(),
                app.current().getIntent().getIntExtra("LottoID", -1));
        assertTrue(app.screen(), app.screen().contains("2 plays remaining"));
    }

    @Test
    public void aGuestIsSentToLogIn() {
        // No signIn, so the gate sees a guest.
        app.launchToDashboard();
        app.click(R.id.txt_play_now);

        app.click("Take part");
        assertEquals(UserAuthenticationActivity.class, app.current().getClass());
    }

    @Test
    public void withoutPlaysTheCustomerIsSentToBuyNow() {
        // No plays are added, so the customer has none.
        AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();
        app.click(R.id.txt_play_now);

        app.click("Take part");
        assertTrue(app.screen(), app.screen().contains("You need more plays to participate."));
        app.click("OK");
        assertEquals(DashboardActivity.class, app.current().getClass());
        // Compares the pager's page with BUY_NOW's ordinal, which relies on the pages following
        // the NavigationItem order.
        assertEquals(NavigationItem.BUY_NOW.ordinal(), ((ViewPager) app.view(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void anUnderAgeCustomerIsToldSoAndStays() {
        Accounts.Customer c = AppDriver.customer("kid@example.com", "Secret#123");
        // Born 17 years before today, one year under the 18 in the notice; it is computed from
        // today, so the customer stays under age whenever the test runs.
        c.profile.addProperty("dob", LocalDate.now().minusYears(17).toString());
        AppDriver.api().module(Plays.class).addPlays(c, 2, "order");
        AppDriver.signIn("kid@example.com", "Secret#123");
        app.launchToDashboard();
        app.click(R.id.txt_play_now);

        app.click("Take part");
        assertTrue(app.screen(), app.screen().contains("You must be 18 years or older to participate."));
        app.click("OK");
        // After OK the customer stays on the gate, not on the dashboard.
        assertEquals(PlayNowActivity.class, app.current().getClass());
    }
}

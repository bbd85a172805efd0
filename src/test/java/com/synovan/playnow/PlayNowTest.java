package com.synovan.playnow;

import com.emirates.loto.R;
import com.synovan.bririnia.view.BririNiaActivity;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import standin.api.Accounts;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J5: the play-now gate opened from the home tab's Play button. */
public class PlayNowTest extends JobTest {

    @Test
    public void aCustomerWithPlaysGoesOnToThePicker() {
        Accounts.Customer c = AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.api().module(Plays.class).addPlays(c, 2, "order");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();

        app.click(R.id.txt_play_now);
        System.out.println("SCREEN " + app.current().getClass().getSimpleName() + ": " + app.screen());
        assertEquals(PlayNowActivity.class, app.current().getClass());
        app.click("Take part");
        System.out.println("SCREEN " + app.current().getClass().getSimpleName() + ": " + app.screen());
        assertEquals(BririNiaActivity.class, app.current().getClass());
    }
}

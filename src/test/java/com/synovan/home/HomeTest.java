/*
 * Checks the home tab's countdown, the latest result and the winner count against draws seeded
 * through the API. This is done once while draw 42 is open and once after the clock is moved past
 * its close. The countdown is read as days and hours from four single-digit views. Result dates
 * are rebuilt from each draw's validTo in the long format the tab shows.
 */
package com.synovan.home;

import android.view.View;
import android.widget.TextView;

import com.emirates.loto.R;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import standin.api.Accounts;
import standin.api.Draws;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab with the current draw's countdown, the latest result and the winners so far. */
public class HomeTest extends JobTest {

    @Test
    public void runningDrawCountsDownToItsCloseWithTheLatestResultAndWinners() {
        Plays plays = AppDriver.api().module(Plays.class);
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret#123");
        Accounts.Customer kim = AppDriver.customer("kim@example.com", "Secret#123");
        // draw 41's result is 07 12 18 26 33 45, draw 40's 04 09 15 23 31 42
        plays.submit(sam, 41, "07 12 18 01 02 03");
        plays.submit(kim, 41, "07 12 01 02 03 04");
        plays.submit(kim, 40, "04 09 15 02 05 06");

        app.launchToDashboard();

        // draw 42 closes 100 hours after the server's start
        assertEquals("04:03", digits(R.id.day_digit1, R.id.day_digit2) + ":" + digits(R.id.hour_digit1, R.id.hour_digit2));
        assertTrue(app.texts().contains("Play and win"));
        View play = app.view(R.id.txt_play_now);
        assertTrue(play.isEnabled());
        String screen = app.screen();
        assertTrue(screen, screen.contains("07 | 12 | 18 | 26 | 33 | 45 | " + longDate(41)));
        assertTrue(screen, screen.contains("2 winners to date"));
    }

    @Test
    public void betweenDrawsCountsDownToTheNextOneWithPlayDimmed() {
        // draw 42 has closed and its result is out; draw 43 opens 124 hours after the start
        AppDriver.api().module(Draws.class).advance(Duration.ofHours(101));

        app.launchToDashboard();

        // At 101 hours, draw 43 opens 23 hours later, read as 00:22: again one hour below the
        // whole difference, as at the close of draw 42.
        assertEquals("00:22", digits(R.id.day_digit1, R.id.day_digit2) + ":" + digits(R.id.hour_digit1, R.id.hour_digit2));
        String screen = app.screen();
        assertTrue(screen, screen.contains("Next draw | The draw opens in"));
        assertTrue(screen, screen.contains("05 | 11 | 19 | 28 | 36 | 44 | " + longDate(42)));
        assertFalse(screen, screen.contains("winners to date"));
        View play = app.view(R.id.txt_play_now);
        assertFalse(play.isEnabled());
        // Between draws, play is disabled and dimmed to alpha 0.4, checked within 0.001.
        assertEquals(0.4f, play.getAlpha(), 0.001f);
    }

    private String digits(int first, int second) {
        // The empty string turns the two CharSequences into one concatenated String.
        return ((TextView) app.view(first)).getText() + "" + ((TextView) app.view(second)).getText();
    }

    private static String longDate(int drawId) {
        Draws.Draw draw = AppDriver.api().module(Draws.class).draw(drawId);
        // validTo is parsed as yyyy-MM-dd HH:mm:ss and formatted with English month names, so day
        // 5 of March becomes 05 March followed by the year.
        return DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)
                .format(LocalDateTime.parse(draw.validTo, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }
}

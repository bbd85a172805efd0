/*
 * Robolectric tests that drive the number picker as a signed-in customer and check the results
 * through the server's Plays and Draws modules. customerWithPlays creates an account, credits it
 * with plays, signs in and walks from the dashboard into the picker. tapBall taps grid balls with
 * synthetic touches. openDraw reads the open draw's id, which is the key under which Plays stores
 * and counts submissions. The draw-closing test moves the Draws clock forward and then idles the
 * main looper, so the picker's own timer runs past the close.
 */
package com.synovan.bririnia;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.bririnia.view.BririNiaActivity;
import com.synovan.playnow.PlayNowActivity;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import standin.api.Accounts;
import standin.api.Draws;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick six numbers in the picker and submit them. */
public class PickNumbersTest extends JobTest {

    /**
     * The plays are credited before sign-in and launch, so the account already holds them when the
     * dashboard opens. The steps then go Play now, then Take part, which lands on the picker. The
     * returned customer is the key for later Plays queries.
     */
    private Accounts.Customer customerWithPlays(int plays) {
        Accounts.Customer c = AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.api().module(Plays.class).addPlays(c, plays, "order");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();
        app.click(R.id.txt_play_now);
        app.click("Take part");
        return c;
    }

    @Test
    public void tappedThenQuickPickedSeriesAreSubmitted() {
        Accounts.Customer c = customerWithPlays(2);
        // Six taps fill one series; the order of the taps is the order the expected series string
        // lists them in.
        for (String n : new String[]{"03", "09", "14", "17", "20", "21"}) {
            tapBall(n);
        }
        app.click("Submit and next");
        app.click("OK");
        app.click("Quick pick");
        // Gives the quick pick 2.5 seconds of settling before the series is submitted.
        app.settle(2500);
        app.click("Submit and exit");
        Plays plays = AppDriver.api().module(Plays.class);
        // Two plays were credited and two series submitted, so the count is 2 and no plays are
        // left.
        assertEquals(2, plays.submissions(c, openDraw()).size());
        // Index 1 holds the tapped series; the quick-picked series, with unknown numbers, is not
        // compared.
        assertEquals("03 09 14 17 20 21", plays.submissions(c, openDraw()).get(1).series);
        assertEquals(0, plays.playsLeft(c));
    }

    @Test
    public void aSeriesSubmittedBeforeIsSentAgainOnlyWhenConfirmed() {
        Accounts.Customer c = customerWithPlays(2);
        Plays plays = AppDriver.api().module(Plays.class);
        // Submitting the same six numbers through the API first makes the series tapped next a
        // duplicate.
        plays.submit(c, openDraw(), "03 09 14 17 20 21");
        for (String n : new String[]{"03", "09", "14", "17", "20", "21"}) {
            tapBall(n);
        }
        app.click("Submit and next");
        assertTrue(app.screen(), app.screen().contains("You have already submitted this series. Do you want to submit it again?"));
        // While the prompt is open, only the API submission exists, so nothing was sent before
        // confirmation.
        assertEquals(1, plays.submissions(c, openDraw()).size());

        app.click("Yes");
        assertTrue(app.screen(), app.screen().contains("Your series has been submitted successfully."));
        assertEquals(2, plays.submissions(c, openDraw()).size());
        // The test expects 1 of the 2 credited plays to remain after both submissions.
        assertEquals(1, plays.playsLeft(c));
    }

    @Test
    public void whenTheDrawClosesThePickerSaysSoAndCloses() {
        Draws draws = AppDriver.api().module(Draws.class);
        // valid_to comes as "yyyy-MM-dd HH:mm:ss" text; another format makes parse throw and fails
        // the test.
        LocalDateTime closes = LocalDateTime.parse(draws.currentLotto().get("valid_to").getAsString(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // the open draw closes a minute from now
        draws.advance(Duration.between(draws.now(), closes).minusMinutes(1));
        customerWithPlays(1);
        assertEquals(BririNiaActivity.class, app.current().getClass());

        // For example, with the clock at 10:00:00 and valid_to at 12:00:00, the advance was 1 h 59
        // min. Idling 61 seconds then carries the looper one second past the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        app.settle();
        assertTrue(app.screen(), app.screen().contains("This draw is not open for plays now."));
        app.click("OK");
        assertEquals(PlayNowActivity.class, app.current().getClass());
    }

    /** The id of the draw open now. */
    private static int openDraw() {
        // The id arrives as JSON text and is parsed; a non-numeric id throws
        // NumberFormatException.
        return Integer.parseInt(AppDriver.api().module(Draws.class).currentLotto().get("id").getAsString());
    }

    /** Taps the grid's ball with the number, as a finger would. */
    private void tapBall(String number) {
        // Only the grid's attached children are searched, so a ball scrolled out of view is not
        // found and the method fails below.
        RecyclerView grid = (RecyclerView) app.view(R.id.rv_numbers_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View ball = grid.getChildAt(i);
            // Each child is cast to TextView; the match is on its exact text, so "3" would not
            // find "03".
            if (ball.getVisibility() == View.VISIBLE && number.equals(((TextView) ball).getText().toString())) {
                // getLeft and getTop are relative to the grid, matching the coordinates
                // dispatchTouchEvent expects. For example, a ball at left 100 with width 60 is
                // tapped at x 130.
                float x = ball.getLeft() + ball.getWidth() / 2f;
                float y = ball.getTop() + ball.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up event at the same point 50 ms after the down completes a tap rather than
                // a long press or drag.
                grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                app.settle(200);
                return;
            }
        }
        // The message carries the whole screen text so a failed search shows what was visible.
        throw new AssertionError("no ball " + number + " on screen: " + app.screen());
    }
}

/*
 * Seeds a customer and their series for draw 41 through the Plays module, and sometimes a claim
 * profile through Claims. The test then opens Submissions, picks draw 41 in the first shown
 * Spinner and follows "Claim now". It checks the winning series, which row offers the claim, and
 * the dialog that follows. The server's log shows whether a claim was made.
 */
package com.synovan.submission;

import android.widget.Spinner;

import com.emirates.loto.R;
import com.synovan.claim.createProfile.CreateClaimProfileActivity;
import com.synovan.claim.viewProfile.ViewClaimProfileActivity;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import datamanager.model.submission.lottoList.LottoList;
import standin.api.Accounts;
import standin.api.Claims;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The submissions of a draw with their results, and claiming a prize. */
public class SubmissionClaimTest extends JobTest {

    /** Draw 41 of seed.json has closed with "07 12 18 26 33 45". */
    private static final int DRAWN = 41;

    /**
     * played sets this field, and the tests then use it to add a claim profile, so played must run
     * first.
     */
    private Accounts.Customer sam;

    /**
     * Each series is submitted for the drawn draw under the newly created customer.
     */
    private void played(String... series) {
        sam = AppDriver.customer("sam@example.com", "Secret123!");
        for (String s : series) {
            AppDriver.api().module(Plays.class).submit(sam, DRAWN, s);
        }
    }

    /** Signs in, opens Submissions from the drawer and picks the drawn draw. */
    private void openSubmissions() {
        app.launchToDashboard();
        // The session is saved straight into SessionStore after the launch, without going through
        // the login screen.
        AppDriver.signIn("sam@example.com", "Secret123!");
        app.click(R.id.submission_layout);
        // The first shown Spinner in the window is taken as the draw picker, and its items are
        // LottoList objects.
        Spinner draws = AppDriver.first(app.current().getWindow().getDecorView(), Spinner.class);
        for (int i = 0; i < draws.getCount(); i++) {
            // The loop does not break, so the last row with id 41 wins. If the draw is not listed,
            // the selection is left as it was.
            if (((LottoList) draws.getItemAtPosition(i)).getId() == DRAWN) {
                draws.setSelection(i);
            }
        }
        app.settle(1000);
    }

    @Test
    public void aWinningSeriesIsClaimed() {
        // The second series matches five of the drawn numbers (07 12 18 26 33), and the first
        // matches none.
        played("01 02 03 04 05 06", "07 12 18 26 33 41");
        AppDriver.api().module(Claims.class).addProfile(sam, "Sam Tester", "2035-01-31", true);
        openSubmissions();

        String screen = app.screen();
        assertTrue(screen, screen.contains("Winning series: 07 12 18 26 33 45"));
        // only the winning row (five numbers) offers the claim
        assertEquals(screen, screen.indexOf("Claim now"), screen.lastIndexOf("Claim now"));
        assertTrue(screen, screen.indexOf("07 12 18 26 33 41") < screen.indexOf("Claim now"));

        app.click("Claim now");
        // five numbers: AED 500, paid to the bank account on the profile
        screen = app.screen();
        assertTrue(screen, screen.contains("Congratulations!")
                && screen.contains("Your prize will be paid out shortly."));
        app.click("Close");
        screen = app.screen();
        assertTrue(screen, screen.contains("Claim submitted") && !screen.contains("Claim now"));
        // The server log must show the payout line with its AED 500 amount.
        assertTrue(AppDriver.api().log().toString(),
                AppDriver.api().log().toString().contains("HAS_BANK_BELOW_CASH_THRESHOLD AED 500"));
    }

    @Test
    public void aClaimWithoutAClaimProfileOffersToCreateOne() {
        // This series shares four numbers with the draw (07 12 18 26) and is still offered a
        // claim.
        played("07 12 18 26 40 41");
        openSubmissions();

        app.click("Claim now");
        assertTrue(app.screen(), app.screen().contains("Please create your claim profile first."));
        app.click("Create");
        assertEquals(CreateClaimProfileActivity.class, app.current().getClass());
    }

    @Test
    public void anExpiredNationalIdOpensTheClaimProfile() {
        played("07 12 18 26 40 41");
        // The national ID expired in 2020, which sends the claim to the profile instead.
        AppDriver.api().module(Claims.class).addProfile(sam, "Sam Tester", "2020-01-31", false);
        openSubmissions();

        app.click("Claim now");
        assertTrue(app.screen(), app.screen().contains("Your national ID has expired."));
        app.click("OK");
        assertEquals(ViewClaimProfileActivity.class, app.current().getClass());
        // No claim reached the server.
        assertFalse(AppDriver.api().log().toString().contains("claim CLM-"));
    }
}

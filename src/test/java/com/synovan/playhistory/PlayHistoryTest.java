/*
 * Seeds plays for Sam in the Plays module and checks each transfer against playsLeft for both
 * sides. The first two tests send from the history screen in the app. The third makes its
 * transfers earlier through LottoApiClient, then has Ana open them from a notification and decline
 * one and accept the other.
 */
package com.synovan.playhistory;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.appnotification.view.RedirectionActivity;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import app.com.networkmanager.LottoApiClient;
import datamanager.model.home.playhistorylotto.PlayHistoryTransferRequestModel;
import standin.api.Accounts;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Play history from the drawer, transfers sent, accepted and declined. */
public class PlayHistoryTest extends JobTest {

    /**
     * Taken from AppDriver.api() when the test instance is made, and used both to add plays and to
     * read balances.
     */
    private final Plays plays = AppDriver.api().module(Plays.class);

    @Test
    public void playsAreSentToAnotherCustomerFromTheHistory() {
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret#123");
        Accounts.Customer ana = AppDriver.customer("ana@example.com", "Secret#456");
        ana.profile.addProperty("firstname", "Ana");
        // Five plays in one entry; transfer acts on the first entry of the history.
        plays.addPlays(sam, 5, "order");
        openHistoryAs("sam@example.com", "Secret#123");
        assertTrue(app.screen(), app.screen().contains("Your plays | 5"));

        // Sends 2 of the 5; Yes then confirms.
        transfer("ana@example.com", "2");
        app.click("Yes");

        assertTrue(app.screen(), app.screen().contains("You have transferred plays to Ana Tester"));
        // 5 − 2 leaves Sam 3.
        assertEquals(3, plays.playsLeft(sam));
        // not the recipient's before she accepts
        assertEquals(0, plays.playsLeft(ana));
    }

    @Test
    public void aTransferAboveThePlaysLeftIsRefusedBeforeSending() {
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.customer("ana@example.com", "Secret#456");
        plays.addPlays(sam, 5, "order");
        openHistoryAs("sam@example.com", "Secret#123");

        // 6 is one more than the 5 Sam has, and the message names those 5.
        transfer("ana@example.com", "6");

        assertTrue(app.screen(), app.screen().contains("You can transfer at most 5 plays."));
        // The balance is unchanged because nothing was sent.
        assertEquals(5, plays.playsLeft(sam));
    }

    @Test
    public void incomingPlaysAreAcceptedOrDeclined() {
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret#123");
        Accounts.Customer ana = AppDriver.customer("ana@example.com", "Secret#456");
        // The returned id names the entry that both earlier transfers draw on.
        String entry = plays.addPlays(sam, 5, "order");
        // Two transfers from the same entry, 2 plays and then 1, give Ana two incoming rows.
        sendEarlier("sam@example.com", "Secret#123", entry, "ana@example.com", 2);
        sendEarlier("sam@example.com", "Secret#123", entry, "ana@example.com", 1);
        AppDriver.signIn("ana@example.com", "Secret#456");
        // she opens the app from the push of the last plays sent, then that notification
        Bundle push = new Bundle();
        push.putString("type", "plays");
        app.launch(push);
        // The notification text is that of the last transfer, the 1 play.
        app.click("Sam Tester has sent you 1 play. Accept or decline them in your play history.");
        assertEquals(RedirectionActivity.class, app.current().getClass());

        // newest first and opened: the 1 play, then the 2 plays
        tapInRow(0, R.id.btn_reject);
        assertTrue(app.screen(), app.screen().contains("Do you want to decline these plays?"));
        app.click("OK");
        assertTrue(app.screen(), app.screen().contains("(1) | Declined"));
        // The row itself is tapped before its accept button, which tapInRow only taps while it is
        // VISIBLE.
        tapInRow(1, R.id.linear_list);
        tapInRow(1, R.id.btn_accept);
        assertTrue(app.screen(), app.screen().contains("Do you want to accept these plays?"));
        app.click("OK");

        // Ana holds only the 2 plays she accepted.
        assertTrue(app.screen(), app.screen().contains("Your plays | 2"));
        assertEquals(2, plays.playsLeft(ana));
        // Sam's 5 − 2 − 1 = 2, plus the declined 1 that returns to him, gives 3.
        assertEquals(3, plays.playsLeft(sam));
    }

    private void openHistoryAs(String email, String password) {
        AppDriver.signIn(email, password);
        app.launchToDashboard();
        app.click(R.id.play_history_layout);
    }

    /** The transfer dialog of the first entry, filled in and sent. */
    private void transfer(String email, String count) {
        // Opens the first entry through its "Valid till" text; the first Transfer opens the dialog
        // and the second sends it.
        app.click("Valid till");
        app.click("Transfer");
        app.type(R.id.view_email, email);
        app.type(R.id.edt_play, count);
        app.click("Transfer");
    }

    private void tapInRow(int row, int id) {
        RecyclerView list = (RecyclerView) app.view(R.id.recycler_view);
        // RecyclerView has a view holder only for laid-out rows, so the row is scrolled to and the
        // list settled before the lookup.
        list.scrollToPosition(row);
        app.settle(100);
        View child = list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
        assertEquals(View.VISIBLE, child.getVisibility());
        app.tap(child);
        app.settle();
    }

    /** A transfer the sender made earlier, through the API as the app sends it. */
    private static void sendEarlier(String email, String password, String entryId, String to, int count) {
        // The sender gets a token of their own through AppDriver.login, apart from the session the
        // app holds.
        String token = AppDriver.login(email, password).getToken();
        PlayHistoryTransferRequestModel request = new PlayHistoryTransferRequestModel();
        request.setId(entryId);
        request.setEmail(to);
        request.setIsdCode("");
        request.setTotalToken(String.valueOf(count));
        // blockingFirst waits for the response, so the transfer exists before Ana opens the app.
        LottoApiClient.getApi().getPlayHistoryTranfer(token, request).blockingFirst();
    }
}

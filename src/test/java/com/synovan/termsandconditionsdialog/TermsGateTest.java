/*
 * Uses AuthSteps on the same driver to log in, or to change a password, after the Accounts module
 * has published new terms. It then checks which screen shows, whether SessionStore holds a
 * session, and the customer's term_agreement value. Accepting must let the login or the stopped
 * call go through. Rejecting must end on the authentication screen with no session.
 */
package com.synovan.termsandconditionsdialog;

import com.synovan.dashboard.DashboardActivity;
import com.synovan.login.AuthSteps;
import com.synovan.session.SessionStore;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;

import org.junit.Test;

import standin.api.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** New terms are accepted before the login goes on, or after a terms error anywhere; rejecting logs out. */
public class TermsGateTest extends JobTest {

    private final AuthSteps steps = new AuthSteps(app);
    private Accounts.Customer sam;

    /**
     * The terms are published before any login, so the login itself runs into them.
     */
    private void newTermsFor() {
        sam = AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.api().module(Accounts.class).publishNewTerms();
    }

    /**
     * The terms are published after the sign-in, so a session exists and a later API call is the
     * one that meets the terms error.
     */
    private void signedInWhenNewTermsArrive() {
        sam = AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.signIn("sam@example.com", "Secret#123");
        AppDriver.api().module(Accounts.class).publishNewTerms();
    }

    private String agreement() {
        // The value is read from the server-side profile: "1" once accepted, "0" otherwise.
        return sam.profile.get("term_agreement").getAsString();
    }

    @Test
    public void theLoginWaitsForTheNewTermsToBeAccepted() {
        newTermsFor();
        app.launchToDashboard();
        steps.logIn("sam@example.com", "Secret#123");

        assertTrue(app.screen(), app.screen().contains("Terms and conditions | Reject | Accept"));
        // While the terms are pending, no session has been saved yet.
        assertNull(SessionStore.getSession());
        steps.press("Accept");

        assertEquals("1", agreement());
        assertEquals(DashboardActivity.class, app.current().getClass());
        assertNotNull(SessionStore.getSession());
    }

    @Test
    public void rejectingTheTermsAtLoginSavesNoSession() {
        newTermsFor();
        app.launchToDashboard();
        steps.logIn("sam@example.com", "Secret#123");
        steps.press("Reject");

        assertEquals(UserAuthenticationActivity.class, app.current().getClass());
        assertNull(SessionStore.getSession());
        assertEquals("0", agreement());
    }

    @Test
    public void aTermsErrorElsewhereAsksAgainAndAcceptingLetsTheCallThrough() {
        app.launchToDashboard();
        signedInWhenNewTermsArrive();
        steps.openPasswordAndSecurity();
        steps.changePassword("Secret#123", "Better#456", "Better#456");

        assertEquals(TnCConfirmationActivity.class, app.current().getClass());
        // The rotation recreates the terms screen from its saved state, and Accept must still work
        // afterwards.
        app.rotate();
        steps.press("Accept");
        assertEquals("1", agreement());

        steps.openPasswordAndSecurity();
        // The second attempt still gives the old password, so the first one never changed it.
        steps.changePassword("Secret#123", "Better#456", "Better#456");
        assertTrue(app.screen(), app.screen().contains("Your password has been changed."));
    }

    @Test
    public void rejectingTheTermsAfterATermsErrorLogsOut() {
        app.launchToDashboard();
        signedInWhenNewTermsArrive();
        steps.openPasswordAndSecurity();
        steps.changePassword("Secret#123", "Better#456", "Better#456");
        steps.press("Reject");

        // Rejecting clears the session that signedInWhenNewTermsArrive saved.
        assertNull(SessionStore.getSession());
        assertEquals(UserAuthenticationActivity.class, app.current().getClass());
    }
}

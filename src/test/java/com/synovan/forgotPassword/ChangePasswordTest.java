/*
 * Tests changing the password. The before method logs in through the login screen and opens
 * Password and security. Each test checks the message shown and the customer's stored password.
 */
package com.synovan.forgotPassword;

import com.synovan.dashboard.DashboardActivity;
import com.synovan.login.AuthSteps;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Before;
import org.junit.Test;

import standin.api.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A logged-in user changes the password from Account, Password and security. */
public class ChangePasswordTest extends JobTest {

    private final AuthSteps steps = new AuthSteps(app);
    private Accounts.Customer sam;

    @Before
    public void signedInOnPasswordAndSecurity() {
        sam = AppDriver.customer("sam@example.com", "Secret#123");
        app.launchToDashboard();
        steps.logIn("sam@example.com", "Secret#123");
        steps.openPasswordAndSecurity();
    }

    @Test
    public void changesThePassword() {
        steps.changePassword("Secret#123", "Better#456", "Better#456");

        assertTrue(app.screen(), app.screen().contains("Your password has been changed."));
        // sam.password is the server-side record, so this shows the change reached the accounts
        // module.
        assertEquals("Better#456", sam.password);
        steps.press("OK");
        assertEquals(DashboardActivity.class, app.current().getClass());
    }

    @Test
    public void aWrongCurrentPasswordIsRefused() {
        // Differs from the real password only in its last character.
        steps.changePassword("Secret#124", "Better#456", "Better#456");

        assertTrue(app.screen(), app.screen().contains("The current password is incorrect."));
        assertEquals("Secret#123", sam.password);
    }

    @Test
    public void theNewPasswordMustFollowTheRuleAndBeConfirmed() {
        // better456 has nine characters, so it is refused by another part of the rule; only the
        // toast's opening about length is matched.
        steps.changePassword("Secret#123", "better456", "better456");
        assertTrue(app.screen(), app.screen().contains("toast: A password needs at least 8 characters"));

        // The confirmation differs in its last digit, and the stored password is unchanged after
        // both refusals.
        steps.changePassword("Secret#123", "Better#456", "Better#457");
        assertTrue(app.screen(), app.screen().contains("The passwords do not match."));
        assertEquals("Secret#123", sam.password);
    }
}

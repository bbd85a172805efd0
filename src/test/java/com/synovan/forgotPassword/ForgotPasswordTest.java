/*
 * Tests the three recovery paths from the login screen. The before method seeds a customer with a
 * mobile, a date of birth and a security answer, then opens Forgot password. The question path and
 * the mobile OTP path both end on the new-password form. setNewPasswordAndLogIn fills that form,
 * confirms it, and proves the change by logging in again. The email path only checks that the sent
 * link carries a reset token.
 */
package com.synovan.forgotPassword;

import com.emirates.loto.R;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.login.AuthSteps;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;

import org.junit.Before;
import org.junit.Test;

import standin.api.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Forgot password by security question, by mobile OTP or by e-mail link; the reset token
 * opens the new-password form, and the user then logs in with the new password.
 */
public class ForgotPasswordTest extends JobTest {

    private final AuthSteps steps = new AuthSteps(app);
    private Accounts.Customer sam;

    @Before
    public void aRegisteredCustomerOnTheLoginScreen() {
        sam = AppDriver.customer("sam@example.com", "Secret#123");
        // The date of birth and the answer seeded here are the values the question tests enter.
        AppDriver.api().module(Accounts.class).withDetails(sam, "971", "501234567", "1990-05-17", 3, "Dubai");
        app.launchToDashboard();
        app.click(R.id.login_layout);
        app.click("Forgot password?");
    }

    private void setNewPasswordAndLogIn(String password) {
        steps.fill("New password", password);
        steps.fill("Confirm new password", password);
        steps.press("Change password");
        assertTrue(app.screen(), app.screen().contains("Your password has been changed."));
        steps.press("OK");

        // After the change the app returns to the login screen, so the new password is tried
        // through the real form.
        assertEquals(UserAuthenticationActivity.class, app.current().getClass());
        steps.logInOnScreen("sam@example.com", password);
        assertEquals(DashboardActivity.class, app.current().getClass());
    }

    private void askForTheSecurityQuestion() {
        steps.fill("Email", "sam@example.com");
        // Ticking the box sends the email down the question path instead of the reset-link path
        // that anEmailGetsTheResetLink takes.
        steps.tick("I remember my security question");
        steps.press("Recover password");
        assertTrue(app.screen(), app.screen().contains("In which city were you born?"));
    }

    @Test
    public void recoversWithTheSecurityQuestionAndLogsInWithTheNewPassword() {
        askForTheSecurityQuestion();
        steps.pickDate("Date of birth", 1990, 5, 17);
        // Lower-case dubai is accepted against the seeded Dubai.
        steps.fill("Your answer", "dubai");
        steps.press("Submit");

        setNewPasswordAndLogIn("Better#456");
        assertEquals("Better#456", sam.password);
    }

    @Test
    public void aWrongSecurityAnswerOrDateOfBirthGetsNoResetForm() {
        askForTheSecurityQuestion();
        steps.pickDate("Date of birth", 1990, 5, 17);
        // First a wrong answer with the right date, then the right answer with a birth year off by
        // one; each gets its own message.
        steps.fill("Your answer", "Paris");
        steps.press("Submit");
        assertTrue(app.screen(), app.screen().contains("The answer to the security question is wrong."));
        steps.press("OK");

        steps.pickDate("Date of birth", 1991, 5, 17);
        steps.fill("Your answer", "Dubai");
        steps.press("Submit");
        assertTrue(app.screen(), app.screen().contains("The date of birth does not match our records."));
        // Neither attempt reached the reset form.
        assertFalse(steps.shows("New password"));
    }

    @Test
    public void recoversWithAnOtpSentToTheMobile() {
        steps.fillMobile("971", "501234567");
        steps.press("Recover password");
        // The OTP is looked up for the same number that was filled in, which is the seeded mobile.
        steps.fill("Verification code", AuthSteps.otpSentTo("971", "501234567"));
        steps.press("Verify");

        setNewPasswordAndLogIn("Better#456");
    }

    @Test
    public void anEmailGetsTheResetLink() {
        steps.fill("Email", "sam@example.com");
        steps.press("Recover password");

        assertTrue(app.screen(), app.screen().contains("We have sent you a link to reset your password."));
        // Reads the sent email's link; only the presence of the rp_token parameter is checked.
        assertTrue(AuthSteps.linkIn("Password reset link for sam@example.com").contains("rp_token="));
    }
}

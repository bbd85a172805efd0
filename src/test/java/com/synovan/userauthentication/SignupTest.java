/*
 * Drives the two-step sign-up form through AuthSteps and checks both the screen and the account
 * that the API then holds. personalInfo fills the first step and verifies the mobile number with
 * the OTP read back through AuthSteps, so each test that calls it starts past verification. Each
 * test then either finishes the second step or changes the first one to get a refusal.
 */
package com.synovan.userauthentication;

import com.emirates.loto.R;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.login.AuthSteps;
import com.synovan.session.SessionStore;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import standin.api.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign up with a mobile number verified by OTP, then confirm the e-mail and log in. */
public class SignupTest extends JobTest {

    private final AuthSteps steps = new AuthSteps(app);

    /** The first step filled in, the mobile number verified with the OTP the stand-in sent. */
    private void personalInfo(String email) {
        app.launchToDashboard();
        app.click(R.id.create_account_layout);
        steps.fill("First name", "Lina");
        steps.fill("Last name", "Haddad");
        steps.fill("Email", email);
        steps.fillMobile("971", "501234567");
        steps.press("Send OTP");
        steps.fill("Verification code", AuthSteps.otpSentTo("971", "501234567"));
        steps.press("Verify");
        steps.select(R.id.input_gender, "Female");
        // The date is given as 1990, 5, 17 and saved as "1990-05-17", so the month here counts
        // from 1.
        steps.pickDate("Date of birth", 1990, 5, 17);
        steps.fill("Password", "Secret#123");
        steps.fill("Confirm password", "Secret#123");
    }

    @Test
    public void signsUpConfirmsTheEmailAndLogsIn() {
        personalInfo("lina@example.com");
        steps.press("Continue");
        steps.select(R.id.spinner_security_quest, "In which city were you born?");
        steps.fill("Your answer", "Dubai");
        steps.tapField("Country");
        steps.press("United Arab Emirates");
        steps.tapField("Nationality");
        // The nationality India is saved on the account as the code IN, which is checked below.
        steps.press("India");
        steps.tick("I accept the Terms and Conditions and the Privacy Policy");
        steps.press("Sign up");

        assertTrue(app.screen(), app.screen().contains("We have sent you an email. Please follow the link in it"));
        Accounts.Customer lina = AppDriver.api().module(Accounts.class).byMobile("971", "501234567");
        assertEquals("lina@example.com", lina.email());
        assertEquals("1990-05-17", lina.profile.get("dob").getAsString());
        assertEquals("IN", lina.profile.get("customer_nationality").getAsString());
        steps.press("OK");

        // The account already exists before the e-mail is confirmed. Logging in is tried only
        // after the link is opened, and the session must then carry the new customer's last name.
        AuthSteps.open(AuthSteps.linkIn("E-mail confirmation link for lina@example.com"));
        steps.logInOnScreen("lina@example.com", "Secret#123");
        assertEquals(DashboardActivity.class, app.current().getClass());
        assertEquals("Haddad", SessionStore.getSession().getLastName());
    }

    @Test
    public void aWrongOtpLeavesTheNumberUnverified() {
        app.launchToDashboard();
        app.click(R.id.create_account_layout);
        steps.fillMobile("971", "501234567");
        steps.press("Send OTP");
        String sent = AuthSteps.otpSentTo("971", "501234567");
        // Enters whichever of 123456 and 654321 differs from the code that was sent, so the code
        // is wrong on every run: if 123456 was sent, 654321 is typed.
        steps.fill("Verification code", sent.equals("123456") ? "654321" : "123456");
        steps.press("Verify");

        assertTrue(app.screen(), app.screen().contains("The OTP you entered is invalid."));
        steps.press("OK");
        assertTrue(steps.shows("Enter the code we sent you"));
        // Continue stays disabled while the number is unverified, which keeps the form on its
        // first step.
        assertFalse(steps.enabled("Continue"));
    }

    @Test
    public void theFormRefusesAnAgeUnder18AWeakPasswordAndAMismatch() {
        personalInfo("lina@example.com");
        // A 2015 birth date is under 18. After OK, the field still shows the earlier valid
        // 1990-05-17.
        steps.pickDate("Date of birth", 2015, 1, 1);
        assertTrue(app.screen(), app.screen().contains("You must be between 18 and 100 years old."));
        steps.press("OK");
        assertTrue(app.screen(), app.screen().contains("Date of birth | 1990-05-17"));

        // secret12 has 8 characters and is still refused, so length alone does not pass the
        // password check.
        steps.fill("Password", "secret12");
        steps.fill("Confirm password", "secret12");
        steps.press("Continue");
        assertTrue(app.screen(), app.screen().contains("A password needs at least 8 characters"));
        steps.press("OK");

        steps.fill("Password", "Secret#123");
        steps.fill("Confirm password", "Secret#124");
        steps.press("Continue");
        assertTrue(app.screen(), app.screen().contains("The passwords do not match."));
        // No account exists for the mobile number after the three refusals, so none of them
        // reached sign-up.
        assertNull(AppDriver.api().module(Accounts.class).byMobile("971", "501234567"));
    }

    @Test
    public void anEmailAlreadyRegisteredIsRefused() {
        // Registers the same e-mail beforehand with a different password, so only the e-mail
        // clashes.
        AppDriver.customer("lina@example.com", "Other#123");
        personalInfo("lina@example.com");
        steps.press("Continue");

        assertTrue(app.screen(), app.screen().contains("toast: An account with this email already exists."));
        // The refusal comes as a toast, and the form stays on its first step.
        assertTrue(app.screen(), app.screen().contains("Step 1 of 2"));
    }
}

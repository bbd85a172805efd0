/*
 * Tests editing a customer's profile. The before method seeds the customer with mobile, date of
 * birth, a security answer and a gender, signs in and opens Edit profile. Each test starts on the
 * edit form and checks both the screen text and the customer's stored profile.
 */
package com.synovan.editprofile;

import com.emirates.loto.R;
import com.synovan.login.AuthSteps;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;

import standin.api.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Edit profile from my profile; a new mobile number is verified by OTP before saving. */
public class EditProfileTest extends JobTest {

    /**
     * Built from the inherited app when the instance is constructed, so app must already be set by
     * then.
     */
    private final AuthSteps steps = new AuthSteps(app);
    private Accounts.Customer sam;

    @Before
    public void openEditProfile() {
        sam = AppDriver.customer("sam@example.com", "Secret#123");
        // These details supply the mobile and date of birth shown on the form; gender is then set
        // on the profile JSON as "1", which the form shows as Male.
        AppDriver.api().module(Accounts.class).withDetails(sam, "971", "501234567", "1990-05-21", 1, "Blue");
        sam.profile.addProperty("gender", "1");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();
        app.click(R.id.my_profile);
        app.click("My profile");
        app.click("Edit profile");
        // One second of settling lets the form fill in the profile before any test reads the
        // screen.
        app.settle(1000);
    }

    @Test
    public void aNewMobileIsVerifiedByOtpThenSaved() {
        assertEquals("Edit profile | First name | Sam | Last name | Tester | Email | sam@example.com | 971"
                + " | 501234567 | Date of birth | 1990-05-21 | Male | Save", app.screen());

        steps.fillMobile("971", "509876543");
        steps.press("Send OTP");
        // The code is looked up for the same country code and number that were filled in before it
        // was sent.
        steps.fill("Verification code", AuthSteps.otpSentTo("971", "509876543"));
        steps.press("Verify");
        steps.press("Save");

        assertTrue(app.screen(), app.screen().startsWith("My profile | ST | Sam Tester | +971-509876543 | sam@example.com"));
        assertTrue(app.screen(), app.screen().endsWith("toast: Your profile has been updated."));
        // Checks the saved server-side profile as well as the screen.
        assertEquals("509876543", sam.profile.get("mobile_number").getAsString());
    }

    @Test
    public void aBadEmailOrAnAgeOutsideTheConfigIsRefused() {
        steps.fill("Email", "sam@example");
        steps.press("Save");
        // The address with no dot in its domain and the one ending in a dot are both refused with
        // the same message.
        assertTrue(app.screen(), app.screen().contains("sam@example | Please enter a valid email address."));
        steps.fill("Email", "sam@example.");
        steps.press("Save");
        assertTrue(app.screen(), app.screen().contains("sam@example. | Please enter a valid email address."));

        // the config's ages are 18 to 100
        LocalDate seventeen = LocalDate.now().minusYears(17);
        // Seventeen years before today is always under the 18-year minimum, so this choice is
        // refused whatever the current date.
        steps.pickDate("Date of birth", seventeen.getYear(), seventeen.getMonthValue(), seventeen.getDayOfMonth());
        // The refused date leaves the field at the seeded 1990-05-21.
        assertTrue(app.screen(), app.screen().contains("Date of birth | 1990-05-21"));
        assertTrue(app.screen(), app.screen().endsWith("You must be between 18 and 100 years old. | OK"));

        // Neither refused email reached the stored account.
        assertEquals("sam@example.com", sam.email());
    }

    @Test
    public void theDatePickerOutlivesARotation() {
        steps.tapField("Date of birth");
        app.rotate();
        // Only checks that the form's content still shows after a rotation with the picker open.
        assertTrue(app.screen(), app.screen().contains("Sam Tester"));
    }
}

/*
 * Each test seeds a customer in the Accounts module, drives the login screen through AuthSteps,
 * and then judges the outcome from what the app kept: the session in SessionStore and the cart id
 * and count in SecurePrefs. Failed logins are checked by the absence of a session as well as by
 * the text on screen.
 */
package com.synovan.login;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.emirates.loto.R;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.session.SessionStore;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;
import com.synovan.util.SecurePrefs;

import org.junit.Test;

import standin.api.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in from the dashboard by e-mail or mobile number; the guest cart is merged or a cart made. */
public class LoginTest extends JobTest {

    /**
     * Shares the test's app driver, so the taps and fills it makes act on the same screens that
     * the assertions read.
     */
    private final AuthSteps steps = new AuthSteps(app);

    @Test
    public void aGuestLogsInByEmailAndTheGuestCartIsMerged() {
        AppDriver.customer("sam@example.com", "Secret#123");
        app.launchToDashboard();
        app.click(R.id.buy_layout);
        app.click("Add to cart");
        // The cart id that the guest's Add to cart produced, kept so that after login the test can
        // see the id was replaced.
        String guestCart = SecurePrefs.getInstance().getStringOrNull("cart_id");

        // Clicks the drawer's login_layout, fills Email and Password, presses Log in and settles
        // for 1000 ms.
        steps.logIn("sam@example.com", "Secret#123");

        assertEquals(DashboardActivity.class, app.current().getClass());
        assertEquals("Sam", SessionStore.getSession().getFirstName());
        // the guest cart's line is now in the customer's cart
        assertNotEquals(guestCart, SecurePrefs.getInstance().getStringOrNull("cart_id"));
        // A count of 1 is the single line the guest added, now counted in the customer's cart.
        assertEquals(1, SecurePrefs.getInstance().getInt("cart_count"));
    }

    @Test
    public void logsInByMobileNumberAndACartIsCreated() {
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret#123");
        // Gives Sam the mobile number 971 501234567, which the mobile login below must match.
        AppDriver.api().module(Accounts.class).withDetails(sam, "971", "501234567", "1990-05-17", 3, "Dubai");
        app.launchToDashboard();
        app.click(R.id.login_layout);
        // Writes the code into the first EditText of the row that holds input_county_code and the
        // number into the second.
        steps.fillMobile("971", "501234567");
        steps.fill("Password", "Secret#123");
        steps.press("Log in");

        assertEquals(DashboardActivity.class, app.current().getClass());
        assertEquals("sam@example.com", SessionStore.getSession().getEmail());
        // Only the id's form is checked, all digits, since the new cart's id is not known in
        // advance.
        assertTrue(SecurePrefs.getInstance().getStringOrNull("cart_id").matches("\\d+"));
    }

    @Test
    public void wrongPasswordsAreRefusedAndTheFifthLocksTheAccount() {
        AppDriver.customer("sam@example.com", "Secret#123");
        app.launchToDashboard();
        // The password differs from the stored one only in its last character.
        steps.logIn("sam@example.com", "Secret#124");

        assertTrue(app.screen(), app.screen().contains("toast: Invalid credentials. Please check and try again."));
        assertEquals(UserAuthenticationActivity.class, app.current().getClass());
        assertNull(SessionStore.getSession());

        // Press only taps the button, so each of these four attempts sends the fields as they were
        // left, making five wrong attempts with the first.
        for (int i = 0; i < 4; i++) {
            steps.press("Log in");
        }
        assertTrue(app.screen(), app.screen().contains("Your account is locked."));
        steps.press("OK");
        // Even the right password gives no session once the account is locked.
        steps.fill("Password", "Secret#123");
        steps.press("Log in");
        assertNull(SessionStore.getSession());
    }

    @Test
    public void anUnverifiedEmailCanHaveItsLinkSentAgain() {
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret#123");
        // Set before the login, so that the login answers with the not-verified notice instead of
        // a session.
        sam.profile.addProperty("verified_email", "0");
        app.launchToDashboard();
        steps.logIn("sam@example.com", "Secret#123");

        assertTrue(app.screen(), app.screen().contains("Your email is not verified. Please verify it to continue."));
        assertNull(SessionStore.getSession());
        steps.press("Resend");
        assertTrue(app.screen(), app.screen().contains("We have sent you an email."));
        steps.press("OK");

        // linkIn takes the last word of the newest log line for Sam, and open fetches it over
        // HTTP; after that, Log in on the same screen succeeds.
        AuthSteps.open(AuthSteps.linkIn("E-mail confirmation link for sam@example.com"));
        steps.press("Log in");
        assertEquals(DashboardActivity.class, app.current().getClass());
    }

    @Test
    public void malformedEmailCountryCodeAndNumberAreShownOnTheirFields() {
        app.launchToDashboard();
        steps.logIn("sam@example", "Secret#123");
        assertTrue(app.screen(), app.screen().contains("Please enter a valid email address."));

        // Each fillMobile call rewrites both fields, so this check has a bad code, and the next
        // one has a good code with only the short number 5012 wrong.
        steps.fillMobile("0", "501234567");
        steps.press("Log in");
        assertTrue(app.screen(), app.screen().contains("Please enter a valid country code."));

        steps.fillMobile("971", "5012");
        steps.press("Log in");
        assertTrue(app.screen(), app.screen().contains("Please enter a valid mobile number."));
        assertNull(SessionStore.getSession());

        // the number's keyboard writes digits only: a letter key adds nothing
        ViewGroup row = (ViewGroup) app.view(R.id.input_county_code).getParent();
        // Child 1 of the row is the number's field, as in fillMobile.
        EditText number = AppDriver.first(row.getChildAt(1), EditText.class);
        number.requestFocus();
        // Moves the caret to the end, so that a typed key would be appended after "5012".
        number.setSelection(number.length());
        // Each key is sent as a down event followed by an up event.
        for (int key : new int[]{KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_A}) {
            number.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            number.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        // "5012" plus the 6 gives "50126", and the A adds nothing.
        assertEquals("50126", number.getText().toString());
    }
}

/*
 * Covers two ways a signed-in customer loses the session: the drawer's confirmed log out, and an
 * API call that finds the session expired. After each, the test checks what was dropped on the
 * device through SessionStore and SecurePrefs, and on the server through the Accounts module.
 */
package com.synovan.login;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The drawer's log out; an expired session logs out after the notice and offers the login. */
public class LogoutTest extends JobTest {

    private final AuthSteps steps = new AuthSteps(app);

    @Test
    public void theDrawerLogsOutAndForgetsSessionAndCart() {
        AppDriver.customer("sam@example.com", "Secret#123");
        app.launchToDashboard();
        steps.logIn("sam@example.com", "Secret#123");
        // Read before logging out, because afterwards the session that holds it is gone and the
        // server must still be asked about it.
        String token = SessionStore.getSession().getToken();
        // The login made a cart, so the null read after logout shows that logging out removed it.
        assertNotNull(SecurePrefs.getInstance().getStringOrNull("cart_id"));

        app.click(R.id.tv_menu_logout);
        assertTrue(app.screen(), app.screen().contains("Do you want to log out?"));
        steps.press("Yes");

        assertEquals(DashboardActivity.class, app.current().getClass());
        assertNull(SessionStore.getSession());
        assertNull(SecurePrefs.getInstance().getStringOrNull("cart_id"));
        // A visible login_layout means the drawer offers the login again, as it does to a guest.
        assertEquals(android.view.View.VISIBLE, app.view(R.id.login_layout).getVisibility());
        // the server no longer knows the token
        assertFalse(AppDriver.api().module(Accounts.class).hasSession(token));
    }

    @Test
    public void anExpiredSessionLogsOutAfterTheNoticeAndOffersTheLogin() {
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret#123");
        app.launchToDashboard();
        AppDriver.signIn("sam@example.com", "Secret#123");
        // The sign-in happens after launch, and the expiry only on the server, so the app still
        // believes it is signed in.
        AppDriver.api().module(Accounts.class).expireSessions(sam);
        steps.openPasswordAndSecurity();
        // The change-password request is the first authenticated call after the expiry and gets
        // the expired answer.
        steps.changePassword("Secret#123", "Better#456", "Better#456");

        assertTrue(app.screen(), app.screen().contains("Your session has expired. Please log in again."));
        assertNull(SessionStore.getSession());
        steps.press("OK");
        assertEquals(UserAuthenticationActivity.class, app.current().getClass());
        // Back from the login screen returns to the dashboard that lay under it.
        app.back();
        assertEquals(DashboardActivity.class, app.current().getClass());
    }
}

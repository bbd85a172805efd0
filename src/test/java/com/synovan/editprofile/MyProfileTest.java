/*
 * Checks that my profile lists the signed-in customer's details, and that confirming Delete
 * account removes the customer from the accounts module, ends the session and leaves the login
 * screen current.
 */
package com.synovan.editprofile;

import com.emirates.loto.R;
import com.synovan.login.AuthSteps;
import com.synovan.session.SessionStore;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;

import org.junit.Test;

import standin.api.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My profile shows the customer's details; deleting the account ends it and the session. */
public class MyProfileTest extends JobTest {

    @Test
    public void profileShowsTheDetailsAndTheAccountCanBeDeleted() {
        // Seeds and signs in the customer whose name, mobile and email the next assertion expects.
        new AuthSteps(app).signedInWithDetails();
        app.click(R.id.my_profile);
        app.click("My profile");
        assertEquals("My profile | ST | Sam Tester | +971-501234567 | sam@example.com | Edit profile"
                + " | My addresses | Delete account | You have no saved addresses.", app.screen());

        app.click("Delete account");
        assertTrue(app.screen(), app.screen().contains("Are you sure you want to delete your account?"));
        app.click("Confirm");
        // The deletion settles for one second before the server and session checks.
        app.settle(1000);

        // byEmail gives null once the account is gone.
        assertNull(AppDriver.api().module(Accounts.class).byEmail("sam@example.com"));
        assertFalse(SessionStore.isLoggedIn());
        // the dashboard starts afresh with the login screen on top
        assertEquals(UserAuthenticationActivity.class, app.current().getClass());
    }
}

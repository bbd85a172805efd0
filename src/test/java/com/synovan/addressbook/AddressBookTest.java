/*
 * Robolectric tests for the address book, each starting from a signed-in customer with profile
 * details. fillAddress enters the same address every time except for the city, and ROW is the row
 * that address shows. saved() reads the account's addresses back through the app's own API client,
 * so each test checks both the screen and what the server kept.
 */
package com.synovan.addressbook;

import android.app.Activity;
import android.content.Intent;

import com.emirates.loto.R;
import com.synovan.addressbook.view.AddressBookActivity;
import com.synovan.login.AuthSteps;
import com.synovan.session.SessionStore;
import com.synovan.testing.JobTest;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import app.com.networkmanager.LottoApiClient;
import datamanager.model.addresses.Address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address book from my profile, and picking an address for checkout. */
public class AddressBookTest extends JobTest {

    private static final String ROW = "Other address | Name | Sam Tester | Address | Villa 12, Street 5%s, Dubai,"
            + " Dubai, United Arab Emirates, +971-501234567 | Edit | Delete";

    private final AuthSteps steps = new AuthSteps(app);

    @Before
    public void signIn() {
        // Each test starts with this customer signed in.
        steps.signedInWithDetails();
    }

    /** The form's address; name and mobile come filled from the profile. */
    private void fillAddress(String city) {
        steps.fill("Address line 1", "Villa 12, Street 5");
        steps.tapField("Country");
        // Region is picked after Country, since the region choices come from the chosen country's
        // regions.
        steps.press("United Arab Emirates");
        steps.tapField("Region");
        steps.press("Dubai");
        steps.fill("City", city);
    }

    /** The customer's addresses as the stand-in holds them, read through the app's API client. */
    private static List<Address> saved() {
        // blockingFirst waits on the calling thread for the first response, so the list reflects
        // the server right after the UI step.
        return LottoApiClient.getApi().getAddresses(SessionStore.getSession().getToken())
                .blockingFirst().getData().getAddresses();
    }

    @Test
    public void addEditAndDeleteFromMyProfile() {
        app.click(R.id.my_profile);
        app.click("My profile");
        app.click(R.id.img_add);
        fillAddress("Dubai");
        steps.press("Save");
        // contains is used because the screen holds other texts around the list; the failure
        // message prints the whole screen.
        assertTrue(app.screen(), app.screen().contains("My addresses | " + String.format(ROW, "")));

        steps.press("Edit");
        steps.fill("Address line 2", "Near the park");
        steps.press("Save");
        assertTrue(app.screen(), app.screen().contains("My addresses | " + String.format(ROW, " Near the park")));

        steps.press("Delete");
        steps.press("Yes");
        assertTrue(app.screen(), app.screen().contains("You have no saved addresses."));
        // Checks the server as well as the empty-list message, so a delete that only hid the row
        // fails here.
        assertEquals(0, saved().size());
    }

    @Test
    public void aCityWithDigitsIsRefused() {
        app.click(R.id.my_profile);
        app.click("My profile");
        app.click(R.id.img_add);
        fillAddress("Dubai 2");
        steps.press("Save");

        // The error shows beside the field together with the refused value, and saved() proves
        // nothing reached the server.
        assertTrue(app.screen(), app.screen().contains("City | Dubai 2 | Please enter a valid city."));
        assertEquals(0, saved().size());
    }

    @Test
    public void checkoutPicksAnAddedAddress() {
        // as checkout's "change address" opens it
        Activity checkout = app.current();
        // The extra switches the book into selection mode, and its result returns to checkout
        // under request code 1005.
        checkout.startActivityForResult(new Intent(checkout, AddressBookActivity.class)
                .putExtra("enable_address_selection", true), 1005);
        app.settle();
        Activity book = app.current();
        // In selection mode the form is reached through R.id.imv_app_lgo rather than R.id.img_add.
        app.click(R.id.imv_app_lgo);
        fillAddress("Dubai");
        steps.press("Save");
        // Here the whole screen must match: the title, the one new row and the toast text.
        assertEquals("Address book | " + String.format(ROW, "") + " | toast: The address has been added.", app.screen());

        // Tapping the row's name picks that address and ends the book with a result.
        steps.press("Sam Tester");

        assertTrue(book.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        // The pick comes back as a list under "selected_address", and its first id must match what
        // the server saved.
        List<Address> picked = shadowOf(book).getResultIntent().getParcelableArrayListExtra("selected_address");
        assertEquals(saved().get(0).getAddressId(), picked.get(0).getAddressId());
    }
}

/*
 * Drives the Register tab through the app driver, with a customer created and signed in through
 * the API before the app launches to the dashboard. A scanned code comes from the camera text set
 * on CameraSource and from surface callbacks fired by hand, so that the scan screen can offer that
 * text. A typed code goes straight into the product field. The tests check the dashed grouping in
 * the field, the dialog answers that lead to each success text, and the plays left that the
 * server's Plays module reports.
 */
package com.synovan.registerproduct;

import android.Manifest;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.emirates.loto.R;
import com.example.myapplication.activity.ScanActivity;
import com.google.android.gms.vision.CameraSource;
import com.synovan.NavigationItem;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.dashboard.DashboardTabsFragment;
import com.synovan.playnow.PlayNowActivity;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import standin.api.Accounts;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a product code on the Register tab, scanned or typed. */
public class RegisterProductTest extends JobTest {

    @Test
    public void aScannedCodeWithAnEntryEndsOnTheThankYouScreen() {
        // The account must exist before signIn, because signIn logs in through the app's API
        // client and saves the answer as the session.
        Accounts.Customer c = AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.signIn("sam@example.com", "Secret#123");
        // The permission is granted up front, before the scan screen opens, so the app's
        // permission check passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // This is the text the camera source reports seeing. The scan screen lists it with the
        // spaces gone, which is what the click below looks for.
        CameraSource.setSeenText("M5RB 9GKU W2PD 7SXH");
        app.launchToDashboard();
        app.click("Register");

        app.click(R.id.iv_scan);
        assertEquals(ScanActivity.class, app.current().getClass());
        // Robolectric creates no preview surface on its own, so the helper calls the callbacks
        // that the scan screen registered on the holder.
        surfaceCreated();
        app.click("M5RB9GKUW2PD7SXH");
        // The 16 scanned characters come back as four groups of four joined by dashes.
        assertEquals("M5RB-9GKU-W2PD-7SXH", ((EditText) app.view(R.id.edt_product)).getText().toString());

        app.click("Submit");
        // "Yes" registers with an entry. That leaves 2 plays and the plural success text, against
        // 0 plays and the singular text in the test below.
        app.click("Yes");
        app.click("OK");
        assertTrue(app.screen(), app.screen().contains("Your products have been registered successfully."));
        // The count is read from the server's Plays module for this customer, not from the screen.
        assertEquals(2, AppDriver.api().module(Plays.class).playsLeft(c));
    }

    @Test
    public void aCodeRegistersOnlyOnce() {
        Accounts.Customer c = AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();
        app.click("Register");
        app.type(R.id.edt_product, "K7QM2XWDP9LT4RBN");
        // tap throws on a disabled view, so the button must be enabled here for the click below to
        // count.
        assertTrue(app.view(R.id.btn_register).isEnabled());

        app.click(R.id.btn_register);
        app.click("No");
        // "No" and then "Yes" register without an entry. This gives the singular success text and
        // leaves 0 plays.
        app.click("Yes");
        assertTrue(app.screen(), app.screen().contains("Your product has been registered successfully."));
        app.click("OK");
        assertEquals(0, AppDriver.api().module(Plays.class).playsLeft(c));

        // The same code typed with dashes is refused, so a code counts once whatever its grouping.
        app.type(R.id.edt_product, "K7QM-2XWD-P9LT-4RBN");
        app.click(R.id.btn_register);
        assertTrue(app.screen(), app.screen().contains("This product code is already registered."));
    }

    @Test
    public void theThankYouScreenGoesHomeOrOnToPlayNow() {
        AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();

        // "No": back to the home tab
        registerWithAnEntry("M5RB9GKUW2PD7SXH");
        app.click("No");
        assertEquals(DashboardActivity.class, app.current().getClass());
        // The dashboard's current fragment must be the tabs fragment, and its pager must sit on
        // the index of NavigationItem.HOME.
        assertEquals(DashboardTabsFragment.class, ((DashboardActivity) app.current()).currentFragment().getClass());
        assertEquals(NavigationItem.HOME.ordinal(), ((ViewPager) app.view(R.id.viewpager)).getCurrentItem());

        // "Yes": on to play now
        registerWithAnEntry("K7QM2XWDP9LT4RBN");
        app.click("Yes");
        assertEquals(PlayNowActivity.class, app.current().getClass());
    }

    /** Registers the code from the Register tab with an entry, up to the thank-you screen. */
    private void registerWithAnEntry(String code) {
        // The helper starts from the Register tab each time, so it works again after the "No"
        // branch has gone back home.
        app.click("Register");
        app.type(R.id.edt_product, code);
        app.click("Submit");
        app.click("Yes");
        app.click("OK");
        // The joined screen texts, in this order, show the thank-you screen with its No and Yes
        // choices.
        assertTrue(app.screen(), app.screen().contains("Your products have been registered successfully. | Enter the draw | Thank you | No | Yes"));
    }

    /** The device creates the camera preview's surface. */
    private void surfaceCreated() {
        // The preview is looked up by id on the scan screen, which must already be current.
        SurfaceView preview = (SurfaceView) app.view(R.id.surfaceview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // Every callback registered on the fake holder hears of the surface, and the settle
            // below lets the work they post run.
            callback.surfaceCreated(holder);
        }
        app.settle();
    }

    @Test
    public void aTypedCodeLosesItsLeadingSpace() {
        AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();
        app.click("Register");
        // The leading space is typed on purpose. The field is expected to drop it and group the
        // rest with dashes.
        app.type(R.id.edt_product, " K7QM2XWDP9LT4RBN");
        assertEquals("K7QM-2XWD-P9LT-4RBN", ((EditText) app.view(R.id.edt_product)).getText().toString());
        assertTrue(app.view(R.id.btn_register).isEnabled());
    }
}

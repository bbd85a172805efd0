/*
 * Opens Help & Support from the drawer and checks each hub card in one pass. In-app cards are
 * checked by the activity they start, the two settings cards by the last external intent after the
 * dialog's OK, and Legal by the URL loaded into the web view. clickCard scans the list's attached
 * children for a tv_card label. confirmDialog presses OK and returns the newest captured external
 * intent.
 */
package com.synovan.help;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.emirates.loto.R;
import com.synovan.contactus.view.ContactUs;
import com.synovan.helpandsupport.view.ChangeLanguage;
import com.synovan.helpandsupport.view.HelpCenter;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.synovan.webviews.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Help & Support hub from the dashboard's drawer. */
public class HelpSupportTest extends JobTest {

    @Test
    public void hubCardsOpenTheirScreens() {
        app.launchToDashboard();
        app.click(R.id.help_support_layout);

        clickCard("Contact us");
        assertEquals(ContactUs.class, app.current().getClass());
        // back returns to the hub, so the next card is looked for in the same list.
        app.back();
        clickCard("Language");
        assertEquals(ChangeLanguage.class, app.current().getClass());
        app.back();
        clickCard("Location sharing");
        // No back follows the settings cards, since the next clickCard again finds the hub's list
        // in the current activity.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, confirmDialog().getAction());
        clickCard("Manage notifications");
        Intent appSettings = confirmDialog();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        // The app-details intent names this package through a package: URI.
        assertEquals("package:" + app.current().getPackageName(), appSettings.getDataString());
        clickCard("Help centre");
        assertEquals(HelpCenter.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("+971 4 000 0000"));
        app.back();
        clickCard("Legal");
        assertEquals(WebViewActivity.class, app.current().getClass());
        WebView page = (WebView) app.view(R.id.webview);
        // The Legal URL is the API's base URL plus pages/legal.html.
        assertEquals(AppDriver.api().baseUrl() + "pages/legal.html", shadowOf(page).getLastLoadedUrl());
    }

    /** Clicks the card of the hub's list that shows the given text. */
    private void clickCard(String text) {
        ViewGroup list = (ViewGroup) app.view(R.id.recycler_view);
        // Only the children the RecyclerView has attached are searched, so a card scrolled out of
        // view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tv_card);
            // Children without a tv_card view give null here and are skipped.
            if (label != null && text.contentEquals(label.getText())) {
                app.tap(list.getChildAt(i));
                app.settle();
                return;
            }
        }
        // The full screen text goes into the failure, showing which cards were there.
        throw new AssertionError("no card \"" + text + "\": " + app.screen());
    }

    /** Presses OK on the settings dialog; the system screen it opens. */
    private Intent confirmDialog() {
        // Both settings cards show this same location-services prompt, so it is asserted for each.
        assertTrue(app.screen(), app.screen().contains("Please turn on location services in your device settings."));
        app.click("OK");
        // The last captured intent is the one that OK just fired.
        return app.externalIntents().get(app.externalIntents().size() - 1);
    }
}

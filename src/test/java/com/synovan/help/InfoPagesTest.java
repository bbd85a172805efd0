/*
 * Checks that info cards and drawer items open WebViewActivity on the page keyed in the config,
 * and that TermsAndConditions loads the terms page. opens finds a card anywhere in the current
 * window by a depth-first walk. assertShows then compares the web view's last URL with the API
 * base URL plus pages/key.html and fetches that URL to confirm its heading. It finally goes back,
 * so the next card is tapped from the same screen.
 */
package com.synovan.help;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.emirates.loto.R;
import com.synovan.helpandsupport.view.TermsAndConditions;
import com.synovan.login.AuthSteps;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.synovan.webviews.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** How to play, the drawer's info pages and the terms, each from the config's web-page map. */
public class InfoPagesTest extends JobTest {

    @Test
    public void infoCardsOpenTheirPages() {
        app.launchToDashboard();
        app.click("How to play");
        // A card's key and heading can differ from its label, e.g. How to claim loads
        // claim-process.html, whose h1 is Claim process.
        opens("How to play", "how-to-play", "How to play");
        opens("How to claim", "claim-process", "Claim process");
        opens("How to register a product", "how-to-register-your-card", "How to register your card");
        opens("FAQs", "faq", "FAQ");

        // Each drawer item shows its own cards, which are then found by the same walk over the
        // window.
        app.click(R.id.latest_news_layout);
        opens("Press releases", "latest-press-information", "Press");
        opens("Draw live stream", "saturday-night-live", "Draw live");
        app.click(R.id.community_layout);
        opens("Our initiatives", "support-initiatives", "Support initiatives");
        opens("Fraud awareness", "fraud-awareness", "Fraud awareness");

        app.click(R.id.about_layout);
        // About opens its page with no card in between, so only assertShows is called.
        assertShows("about-us", "About us");
    }

    @Test
    public void termsShowTheConfiguredPage() {
        app.launchToDashboard();
        // as the sign-up's and the payment review's terms links open it
        app.current().startActivity(new Intent(app.current(), TermsAndConditions.class));
        // Started with an explicit Intent from the current activity, then settled so the new
        // activity is current.
        app.settle();

        assertEquals(TermsAndConditions.class, app.current().getClass());
        assertTrue(app.screen(), app.texts().contains("Terms and Conditions"));
        String url = shadowOf((WebView) app.view(R.id.webview)).getLastLoadedUrl();
        assertEquals(AppDriver.api().baseUrl() + "pages/terms-and-conditions.html", url);
        // Fetching the URL shows the page is actually served, not only that the URL was set.
        assertTrue(AuthSteps.open(url).contains("<h1>Terms and conditions</h1>"));
    }

    /** Taps the card that shows the text; its page opens with the given key and heading. */
    private void opens(String card, String key, String heading) {
        clickCard(app.current().getWindow().getDecorView(), card);
        app.settle();
        assertShows(key, heading);
    }

    private void assertShows(String key, String heading) {
        assertEquals(WebViewActivity.class, app.current().getClass());
        String url = shadowOf((WebView) app.view(R.id.webview)).getLastLoadedUrl();
        assertEquals(AppDriver.api().baseUrl() + "pages/" + key + ".html", url);
        assertTrue(AuthSteps.open(url).contains("<h1>" + heading + "</h1>"));
        app.back();
    }

    private boolean clickCard(View view, String text) {
        // Invisible views and their whole subtrees are skipped, so a card on a hidden page is
        // never tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getId() == R.id.tv_card && text.contentEquals(((TextView) view).getText())) {
            // The label's parent is tapped rather than the label itself.
            app.tap((View) view.getParent());
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickCard(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Only the call on the decor view throws; nested calls return false, so the search goes on
        // in their siblings. When every child of the decor view has failed, this check fails the
        // test with the screen text.
        if (view == app.current().getWindow().getDecorView()) {
            throw new AssertionError("no card \"" + text + "\": " + app.screen());
        }
        return false;
    }
}

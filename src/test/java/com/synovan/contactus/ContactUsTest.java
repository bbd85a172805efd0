/*
 * Tests of the Contact us form for a signed-in customer whose details prefill it. The tests check
 * the call link's dial intent, a message that gets through, a message refused for markup and the
 * daily limit. Sent messages are counted from the server log, whose lines name the account id and
 * the text.
 */
package com.synovan.contactus;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.emirates.loto.R;
import com.synovan.contactus.view.ContactUs;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.login.AuthSteps;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Before;
import org.junit.Test;

import standin.api.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Contact us from help & support, for a signed-in customer. */
public class ContactUsTest extends JobTest {

    /**
     * Shares the test's driver; its signedInWithDetails runs before each test.
     */
    private final AuthSteps steps = new AuthSteps(app);

    @Before
    public void signIn() {
        steps.signedInWithDetails();
    }

    /** From the drawer: help & support, contact us, the message, send. */
    private void send(String message) {
        // The helper goes from the drawer's help & support item to Contact us, sets the message
        // directly on the field and presses Send.
        app.click(R.id.help_support_layout);
        app.click("Contact us");
        ((EditText) app.view(R.id.message)).setText(message);
        app.settle(100);
        steps.press("Send");
    }

    /**
     * Counts only the log lines the server writes for accepted messages, so a refused message adds
     * nothing.
     */
    private long sent() {
        return AppDriver.api().log().stream().filter(l -> l.startsWith("contact message from")).count();
    }

    @Test
    public void aMessageIsSentAndTheNumberDials() {
        app.click(R.id.help_support_layout);
        app.click("Contact us");
        // The whole screen is compared exactly, including the prefilled name, email and mobile of
        // the signed-in account.
        assertEquals("Contact us | For help, call us on\n+971 4 000 0000 | First name | Sam | Last name | Tester"
                + " | Email | sam@example.com | 971 | 501234567 | Message * | Send", app.screen());

        TextView help = (TextView) app.view(R.id.tv_txt);
        // The first ClickableSpan in the help text is the phone link; calling onClick acts as a
        // tap on it.
        ClickableSpan number = ((Spanned) help.getText()).getSpans(0, help.length(), ClickableSpan.class)[0];
        number.onClick(help);
        app.settle(100);
        // The dial intent leaves the app, so it is read from the driver's record of external
        // intents.
        Intent dial = app.externalIntents().get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+971 4 000 0000", dial.getData().toString());

        ((EditText) app.view(R.id.message)).setText("Where is my order?");
        app.settle(100);
        steps.press("Send");
        assertTrue(app.screen(), app.screen().endsWith("Thank you. Your message has been sent. | OK"));
        steps.press("OK");
        // back on the dashboard's home
        assertEquals(DashboardActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().startsWith("Home"));
        // The log line has the form "contact message from <account id>: <text>", with the id
        // looked up by email.
        assertTrue(AppDriver.api().log().contains("contact message from "
                + AppDriver.api().module(Accounts.class).byEmail("sam@example.com").id() + ": Where is my order?"));
    }

    @Test
    public void aMessageWithMarkupIsRefused() {
        send("Where is <b>my order</b>?");
        // The message stays in the field next to the error, and no log line is written.
        assertTrue(app.screen(), app.screen().contains("Where is <b>my order</b>? | Please enter your message."));
        assertEquals(0, sent());
    }

    @Test
    public void theThirdMessageReachesTheLimit() {
        send("First question");
        steps.press("OK");
        send("Second question");
        steps.press("OK");
        send("Third question");
        // The third send shows the limit notice. The app stays on ContactUs, and only the first
        // two messages are counted.
        assertTrue(app.screen(), app.screen().endsWith("You have reached the limit of messages for today. | OK"));
        assertEquals(ContactUs.class, app.current().getClass());
        assertEquals(2, sent());
    }
}

package com.synovan.login;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.emirates.loto.R;
import com.synovan.testing.AppDriver;
import com.synovan.widgets.MobileInputView;

import org.robolectric.shadows.ShadowDialog;

import standin.api.Accounts;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Steps of the sign-in screens that the auth tests share: what a user does on them. */
public final class AuthSteps {

    private final AppDriver app;

    public AuthSteps(AppDriver app) {
        this.app = app;
    }

    /** Taps the button with the given text, as a user can only when it is enabled. */
    public void press(String text) {
        View view = null;
        for (View root : roots()) {
            view = view != null ? view : findClickable(root, text);
        }
        view = view != null ? view : find(text);
        assertTrue("no \"" + text + "\" on screen: " + app.screen(), view != null);
        assertTrue("\"" + text + "\" is disabled: " + app.screen(), view.isEnabled());
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        app.tap(target.isClickable() ? target : view);
        app.settle(1000);
    }

    /** Whether a view showing exactly the given text is on screen, in any showing dialog too. */
    public boolean shows(String text) {
        return find(text) != null;
    }

    /** Whether the button with the given text may be tapped. */
    public boolean enabled(String text) {
        for (View root : roots()) {
            View view = findClickable(root, text);
            if (view != null) {
                return view.isEnabled();
            }
        }
        throw new AssertionError("no \"" + text + "\" on screen: " + app.screen());
    }

    /** sam@example.com with a mobile number and a security answer, signed in, on the dashboard. */
    public void signedInWithDetails() {
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.api().module(Accounts.class).withDetails(sam, "971", "501234567", "1990-05-21", 1, "Blue");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();
    }

    /** From the dashboard's drawer: Log in, with an e-mail address and password. */
    public void logIn(String email, String password) {
        app.click(R.id.login_layout);
        logInOnScreen(email, password);
    }

    /** On the login screen: the e-mail address and password, then Log in. */
    public void logInOnScreen(String email, String password) {
        fill("Email", email);
        fill("Password", password);
        press("Log in");
    }

    /** From the dashboard's drawer: My account, then Password and security. */
    public void openPasswordAndSecurity() {
        app.click(R.id.my_profile);
        app.click("Password and security");
    }

    /** On Password and security: the current password, the new one and its confirmation, then Change password. */
    public void changePassword(String current, String next, String confirm) {
        fill("Current password", current);
        fill("New password", next);
        fill("Confirm new password", confirm);
        press("Change password");
    }

    /** Types into the input field (an AppInputView) whose label is the given text. */
    public void fill(String label, String text) {
        View labelView = find(label);
        assertTrue("no field \"" + label + "\" on screen: " + app.screen(), labelView != null);
        EditText edit = AppDriver.first((View) labelView.getParent(), EditText.class);
        edit.setText(text);
        app.settle(100);
    }

    /** Types the country code and the number into the mobile field on screen. */
    public void fillMobile(String isd, String mobile) {
        MobileInputView field = firstOf(roots(), MobileInputView.class);
        assertTrue("no mobile field on screen: " + app.screen(), field != null);
        // the country code's field comes first, the number's second
        ViewGroup row = (ViewGroup) field.findViewById(R.id.input_county_code).getParent();
        AppDriver.first(row.getChildAt(0), EditText.class).setText(isd);
        AppDriver.first(row.getChildAt(1), EditText.class).setText(mobile);
        app.settle(100);
    }

    /** Taps the field with the given label that opens a picker (its clickable cover). */
    public void tapField(String label) {
        View labelView = find(label);
        assertTrue("no field \"" + label + "\" on screen: " + app.screen(), labelView != null);
        app.tap(((View) labelView.getParent()).findViewById(R.id.view_clickable));
        app.settle(300);
    }

    /** Ticks the check box next to the given text. */
    public void tick(String text) {
        View labelView = find(text);
        assertTrue("no \"" + text + "\" on screen: " + app.screen(), labelView != null);
        android.widget.CompoundButton box = labelView instanceof android.widget.CompoundButton
                ? (android.widget.CompoundButton) labelView
                : AppDriver.first((View) labelView.getParent(), android.widget.CompoundButton.class);
        app.tap(box);
        app.settle(100);
    }

    /** Picks the spinner entry with the given text in the spinner on screen with the given id. */
    public void select(int spinnerId, String text) {
        android.widget.Spinner spinner = app.current().findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            View item = spinner.getAdapter().getView(i, null, spinner);
            View label = AppDriver.find(item, text);
            if (label != null) {
                spinner.setSelection(i);
                app.settle(200);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in spinner " + spinnerId);
    }

    /** Taps the field with the given label, then picks the date in the date picker it opens. */
    public void pickDate(String label, int year, int month, int day) {
        tapField(label);
        android.widget.DatePicker picker = firstOf(roots(), android.widget.DatePicker.class);
        assertTrue("no date picker: " + app.screen(), picker != null);
        picker.updateDate(year, month - 1, day);
        press(app.current().getString(android.R.string.ok));
    }

    /** The last OTP that the stand-in sent to the number, read from its log. */
    public static String otpSentTo(String isd, String mobile) {
        String prefix = "OTP for +" + isd + " " + mobile + ": ";
        String otp = null;
        for (String line : AppDriver.api().log()) {
            if (line.startsWith(prefix)) {
                otp = line.substring(prefix.length());
            }
        }
        assertTrue("no OTP sent to " + isd + " " + mobile + ": " + AppDriver.api().log(), otp != null);
        return otp;
    }

    /** The last link in the stand-in's log whose line starts with the given text. */
    public static String linkIn(String startsWith) {
        String link = null;
        for (String line : AppDriver.api().log()) {
            if (line.startsWith(startsWith)) {
                link = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        assertTrue("no \"" + startsWith + "\" in " + AppDriver.api().log(), link != null);
        return link;
    }

    /** Opens a link (one that a mail carried, a web page), as the user's browser would: the page it answers. */
    public static String open(String link) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The views a user sees: the showing dialogs of fragments and the dialog on top, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest.isShowing() && latest.getWindow() != null) {
            roots.add(latest.getWindow().getDecorView());
        }
        if (app.current() instanceof FragmentActivity) {
            collectDialogs(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments(), roots);
        }
        roots.add(app.current().getWindow().getDecorView());
        return roots;
    }

    private static void collectDialogs(List<Fragment> fragments, List<View> roots) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                roots.add(0, ((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
            if (f.isAdded()) {
                collectDialogs(f.getChildFragmentManager().getFragments(), roots);
            }
        }
    }

    private View find(String text) {
        for (View root : roots()) {
            View found = AppDriver.find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findClickable(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && view.isClickable()
                && text.contentEquals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T firstOf(List<View> roots, Class<T> type) {
        for (View root : roots) {
            T found = AppDriver.first(root, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

package com.synovan.claim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.emirates.loto.R;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.synovan.widgets.AppInputView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import static org.robolectric.Shadows.shadowOf;

public class ExploreWizardTest extends JobTest {
    void show(String tag) {
        System.out.println(tag + " " + app.current().getClass().getSimpleName() + ": " + app.screen());
    }

    private AppInputView input(String label) {
        AppInputView found = find(app.current().getWindow().getDecorView(), label);
        if (found == null) throw new AssertionError("no input " + label + ": " + app.screen());
        return found;
    }

    private static AppInputView find(View v, String label) {
        if (v instanceof AppInputView && v.isShown()) {
            TextView l = v.findViewById(R.id.txv_input_label);
            if (l != null && label.contentEquals(l.getText())) return (AppInputView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AppInputView f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void type(String label, String text) {
        ((EditText) input(label).findViewById(R.id.edt_input)).setText(text);
        app.settle(100);
    }

    private void pickDate(String label, int year, int month, int day) {
        input(label).findViewById(R.id.view_clickable).performClick();
        app.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((DatePicker) d.findViewById(R.id.datepicker)).updateDate(year, month, day);
        d.findViewById(R.id.tv_ok).performClick();
        app.settle();
    }

    private void choose(String label, String item) {
        input(label).findViewById(R.id.view_clickable).performClick();
        app.settle();
        app.click(item);
    }

    static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void explore() throws Exception {
        AppDriver.customer("sam@example.com", "Secret123!");
        app.launchToDashboard();
        AppDriver.signIn("sam@example.com", "Secret123!");
        app.click(R.id.claim_profile_layout);
        app.settle(1000);
        app.click("Next");
        show("S2");
        type("Legal name", "Sam Tester");
        type("Email", "sam@example.com");
        View mobile = app.current().findViewById(R.id.input_county_code);
        ((EditText) mobile.findViewById(R.id.edt_input)).setText("971");
        ((EditText) app.current().findViewById(R.id.input_mobile).findViewById(R.id.edt_input)).setText("501234567");
        pickDate("Date of birth", 1990, 4, 17);
        choose("Nationality", "Indian");
        type("Address", "12 Palm Street, Dubai");
        choose("Country", "United Arab Emirates");
        show("S3");
        app.click("Next");
        show("S4");
        Spinner spinner = first(app.current().getWindow().getDecorView(), Spinner.class);
        System.out.println("spinner " + spinner);
    }
}

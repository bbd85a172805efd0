package com.synovan.submission;

import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.emirates.loto.R;

import org.junit.Test;

public class ExploreTest extends JobTest {
    void show(String tag) {
        System.out.println(tag + " " + app.current().getClass().getSimpleName() + ": " + app.screen());
    }
    @Test
    public void explore() {
        AppDriver.customer("sam@example.com", "Secret123!");
        app.launchToDashboard();
        AppDriver.signIn("sam@example.com", "Secret123!");
        app.click(R.id.claim_profile_layout);
        app.settle(1000);
        show("S1");
        app.click("Next");
        show("S2");
        for (String t : app.texts()) System.out.println("  T " + t);
    }
}

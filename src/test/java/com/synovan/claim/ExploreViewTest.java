package com.synovan.claim;

import com.emirates.loto.R;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import standin.api.Accounts;
import standin.api.Claims;

public class ExploreViewTest extends JobTest {
    void show(String tag) {
        System.out.println(tag + " " + app.current().getClass().getSimpleName() + ": " + app.screen());
    }

    @Test
    public void explore() {
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret123!");
        AppDriver.api().module(Claims.class).addProfile(sam, "Sam Tester", "2030-01-31", false);
        app.launchToDashboard();
        AppDriver.signIn("sam@example.com", "Secret123!");
        app.click(R.id.claim_profile_layout);
        app.settle(1000);
        show("V1");
        app.click("Request an update");
        app.settle(500);
        show("V2");
        app.click("OK");
        AppDriver.api().module(Claims.class).unlock(sam);
        app.back();
        app.click(R.id.claim_profile_layout);
        app.settle(1000);
        show("V3");
        app.click("Edit");
        app.settle(1000);
        show("V4");
    }
}

/*
 * Robolectric tests of the claim profile, reached from the dashboard drawer. A new account goes
 * through the five-step creation wizard. An account whose profile the Claims module has seeded
 * sees the profile view, where it can request an update. Once that profile is unlocked, the
 * account edits it in the same wizard. Each test ends by reading the saved profile or the server
 * log through the Claims module. Helpers fill the wizard's date pickers, selection lists and
 * document upload, the last by faking a photo picker.
 */
package com.synovan.claim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.webkit.WebView;

import com.emirates.loto.R;
import com.synovan.IdConstants;
import com.synovan.claim.createProfile.CreateClaimProfileActivity;
import com.synovan.claim.viewProfile.DocumentViewerWebView;
import com.synovan.claim.viewProfile.ViewClaimProfileActivity;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.login.AuthSteps;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

import standin.api.Accounts;
import standin.api.Claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The claim-profile wizard; viewing the profile, asking for an update and editing. */
public class ClaimProfileTest extends JobTest {

    /**
     * Shares the test's driver, so its form helpers act on the same screens.
     */
    private final AuthSteps steps = new AuthSteps(app);
    /**
     * Set at the start of each test and used as the key when reading or seeding the saved profile.
     */
    private Accounts.Customer sam;

    private Claims claims() {
        return AppDriver.api().module(Claims.class);
    }

    /** Signs in and opens "Claim profile" from the drawer. */
    private void openClaimProfile() {
        // The dashboard is launched first and sign-in happens there; only then does the drawer
        // item open the claim profile screen.
        app.launchToDashboard();
        AppDriver.signIn("sam@example.com", "Secret123!");
        app.click(R.id.claim_profile_layout);
        app.settle(1000);
    }

    @Test
    public void theWizardCreatesTheClaimProfile() throws Exception {
        sam = AppDriver.customer("sam@example.com", "Secret123!");
        openClaimProfile();
        assertEquals(CreateClaimProfileActivity.class, app.current().getClass());
        // a new profile: five steps from the introduction
        assertTrue(app.screen(), app.screen().startsWith("My claim profile | 1 | 2 | 3 | 4 | 5"));
        app.click("Next");

        steps.fill("Legal name", "Sam Tester");
        steps.fill("Email", "sam@example.com");
        steps.fillMobile("971", "501234567");
        // Calendar months are zero-based; the saved date below reads "1990-05-17".
        pickDate("Date of birth", 1990, Calendar.MAY, 17);
        choose("Nationality", "Indian");
        steps.fill("Address", "12 Palm Street, Dubai");
        choose("Country", "United Arab Emirates");
        app.click("Next");

        // Picks position 2 of the step's first Spinner as the identity type; the saved profile
        // records it as "Passport".
        AppDriver.first(app.current().getWindow().getDecorView(), Spinner.class).setSelection(2);
        app.settle();
        steps.fill("Identity number", "P1234567");
        // The expiry is set two years after today's date on the default clock, so the document
        // never counts as expired whatever day the test runs.
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 2);
        pickDate("Expiry date", expiry.get(Calendar.YEAR), expiry.get(Calendar.MONTH), expiry.get(Calendar.DAY_OF_MONTH));
        uploadPicture();
        assertTrue(app.screen(), app.screen().contains("Uploaded document"));
        app.click("Next");

        app.click("I do not have a bank account");
        app.click("Next");
        String review = app.screen();
        // The review joins the dialling code and the number as "+971-501234567".
        assertTrue(review, review.contains("Sam Tester") && review.contains("+971-501234567")
                && review.contains("India |") && review.contains("P1234567"));
        steps.tick("I confirm these details");
        app.click("Submit");
        assertTrue(app.screen(), app.screen().contains("Your claim profile has been created."));
        app.click("OK");

        assertEquals(DashboardActivity.class, app.current().getClass());
        Claims.Profile saved = claims().profile(sam);
        assertEquals("Sam Tester", saved.personal.get("legalname").getAsString());
        assertEquals("1990-05-17", saved.personal.get("dob").getAsString());
        assertEquals("Passport", saved.nationalId.get("id_type").getAsString());
        assertTrue(saved.noBankCheck);
        // The uploaded picture was saved as a JPEG, so the stored name ends in .jpg and the
        // content is not empty.
        assertTrue(saved.fileName.endsWith(".jpg") && saved.file.length > 0);
    }

    @Test
    public void aLockedProfileAsksForAnUpdate() {
        sam = AppDriver.customer("sam@example.com", "Secret123!");
        // The seeded profile already has a name and a document, so the drawer opens the profile
        // view instead of the wizard.
        claims().addProfile(sam, "Sam Tester", "2035-01-31", false);
        openClaimProfile();
        assertEquals(ViewClaimProfileActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("Sam Tester") && app.screen().contains("P1234567"));

        app.click("Request an update");
        assertTrue(app.screen(), app.screen().contains("Your request to update the claim profile has been sent."));
        app.click("OK");
        // The request is only checked through the server's log line naming the account's email.
        assertTrue(AppDriver.api().log().toString().contains("claim profile update requested by sam@example.com"));

        // the document is shown from the server
        app.click("passport.jpg");
        assertEquals(DocumentViewerWebView.class, app.current().getClass());
        WebView page = app.current().findViewById(IdConstants.webView);
        // The viewer loads the document from the server's claim/customer/file path, not from a
        // local copy.
        assertEquals(AppDriver.api().baseUrl() + "claim/customer/file", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void anUnlockedProfileIsEditedInTheWizard() {
        sam = AppDriver.customer("sam@example.com", "Secret123!");
        claims().addProfile(sam, "Sam Tester", "2035-01-31", false);
        // After the unlock, the profile view offers Edit, which reopens the wizard filled from the
        // saved profile.
        claims().unlock(sam);
        openClaimProfile();

        app.click("Edit");
        assertEquals(CreateClaimProfileActivity.class, app.current().getClass());
        // the profile as saved, from the personal details on (no introduction step)
        assertTrue(app.screen(), app.screen().startsWith("Edit claim profile | 1 | 2 | 3 | 4 | Personal information")
                && app.screen().contains("Sam Tester"));
        steps.fill("Address", "7 Creek Road, Dubai");
        // Three Next taps pass the identity, bank and review steps unchanged, so only the address
        // differs.
        app.click("Next");
        app.click("Next");
        app.click("Next");
        steps.tick("I confirm these details");
        app.click("Submit");
        app.click("OK");

        assertEquals(ViewClaimProfileActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("7 Creek Road, Dubai") && app.screen().contains("Request an update"));
        // The edit uploads nothing, so the seeded document's name is kept.
        assertEquals("passport.jpg", claims().profile(sam).fileName);
    }

    // ---- the wizard's inputs

    private void pickDate(String label, int year, int month, int day) {
        // Tapping the field opens the date dialog, which is then the latest dialog shown; the
        // picker inside it is set directly.
        steps.tapField(label);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datepicker)).updateDate(year, month, day);
        // The date counts only after the dialog's OK is tapped.
        app.tap(picker.findViewById(R.id.tv_ok));
        app.settle();
    }

    private void choose(String label, String item) {
        // Opens the field's list and taps the entry with the exact given text.
        steps.tapField(label);
        app.click(item);
    }

    /**
     * Upload: the device has a photos app and a picture in it, and grants the permissions; the
     * user picks the picture in the chooser the app opens.
     */
    private void uploadPicture() throws Exception {
        ResolveInfo photos = new ResolveInfo();
        photos.activityInfo = new ActivityInfo();
        photos.activityInfo.packageName = "com.google.android.apps.photos";
        photos.activityInfo.name = "com.google.android.apps.photos.picker.PickerActivity";
        photos.activityInfo.applicationInfo = new ApplicationInfo();
        photos.activityInfo.applicationInfo.packageName = "com.google.android.apps.photos";
        photos.activityInfo.applicationInfo.className = "com.google.android.apps.photos.PhotosApplication";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), photos);
        // Granting storage and camera permissions up front keeps any permission request from
        // appearing in front of the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // A 400×300 JPEG written to the app's external files directory is the file the fake picker
        // returns.
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "passport.jpg");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", picture);

        app.click("Upload");
        Activity wizard = app.current();
        // This is the intent that tapping Upload started for a result.
        Intent chooser = shadowOf(wizard).getNextStartedActivityForResult().intent;
        // receiveResult delivers RESULT_OK with the file's URI as the activity's result for that
        // intent.
        shadowOf(wizard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.settle(1000);
    }
}

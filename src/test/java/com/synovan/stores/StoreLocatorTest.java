package com.synovan.stores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.emirates.loto.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.maps.MapsStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store locator: the stores on the map, the nearest one to where the user is. */
@Config(shadows = {DeviceLocation.Fused.class, DeviceLocation.Settings.class},
        instrumentedPackages = "com.google.android.gms.location")
public class StoreLocatorTest extends JobTest {

    /** The user is at the given place, and allows the app's location request. */
    private void userAtAndAllowsLocation(double latitude, double longitude) {
        deviceAt(latitude, longitude);
        Activity activity = app.current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        app.settle(1000);
    }

    /** From the launcher to the Stores tab. */
    private void openStores() {
        app.launchToDashboard();
        app.click(R.id.store_layout);
        app.settle(1000);
    }

    /** The device's location fix is now the given place. */
    private void deviceAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
    }

    @Test
    public void theMapShowsTheStoresAndMovesToTheNearest() {
        openStores();
        userAtAndAllowsLocation(24.45, 54.40);
        // every store of the stand-in is a marker; the camera is on the nearest one
        MapsStandIn.MapState map = MapsStandIn.lastMap();
        assertEquals(4, map.markers().size());
        assertEquals("Marina Kiosk:+97140000101", map.marker("Marina Kiosk").title);
        assertEquals(new LatLng(24.4764, 54.3705), map.camera().target);
        assertEquals(10f, map.camera().zoom, 0.01);

        // no navigation app on this device: the user is told so
        map.tapInfoWindow(map.marker("Corniche Store"));
        app.settle();
        assertTrue(app.screen(), app.screen().contains("No navigation app was found on your device."));
        app.click("OK");

        // with one, the tap asks it to navigate to the store
        Intent navigate = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=24.4764,54.3705"))
                .setPackage("com.google.android.apps.maps");
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.google.android.apps.maps";
        maps.activityInfo.name = "com.google.android.maps.MapsActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(navigate, maps);
        map.tapInfoWindow(map.marker("Corniche Store"));
        Intent started = shadowOf(app.current()).peekNextStartedActivity();
        assertEquals("google.navigation:q=24.4764,54.3705", started.getDataString());
    }

    @Test
    public void turningLocationOnWhenAskedMovesTheCameraToTheNearest() {
        DeviceLocation.Settings.locationOff = true;
        try {
            openStores();
            userAtAndAllowsLocation(25.33, 55.39);
            // location is off: the app asks to turn it on, and the user does
            ShadowActivity.IntentSenderRequest ask = shadowOf(app.current()).getLastIntentSenderRequest();
            shadowOf(app.current()).callOnActivityResult(ask.requestCode, Activity.RESULT_OK, null);
            app.settle(1000);
            assertEquals(new LatLng(25.3271, 55.3856), MapsStandIn.lastMap().camera().target);
        } finally {
            DeviceLocation.Settings.locationOff = false;
        }
    }

    @Test
    public void aStoreListWithoutDataEndsTheWait() {
        JsonElement retailers = AppDriver.api().seed().remove("retailers");
        try {
            openStores();
            assertFalse(app.screen(), app.screen().contains("Please wait"));
        } finally {
            AppDriver.api().seed().add("retailers", retailers);
        }
    }

    @Test
    public void eachFixMovesTheCameraToTheStoreNearestToIt() {
        openStores();
        // in Sharjah: Al Majaz Store
        userAtAndAllowsLocation(25.33, 55.39);
        assertEquals(new LatLng(25.3271, 55.3856), MapsStandIn.lastMap().camera().target);

        // the device moves to about 9 km from Corniche Store; the Stores tab is opened again
        deviceAt(24.40, 54.40);
        app.click(R.id.register_product_layout);
        app.click(R.id.store_layout);
        app.settle(1000);
        assertEquals(new LatLng(24.4764, 54.3705), MapsStandIn.lastMap().camera().target);
    }
}

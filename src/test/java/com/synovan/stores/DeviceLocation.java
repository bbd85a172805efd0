/*
 * Robolectric shadows for Play services' fused location client and settings client, installed by a
 * test's @Config. Both fused calls read the position through fix(), the last GPS location held by
 * the framework LocationManager. A test therefore places the device with
 * ShadowLocationManager.simulateLocation, and the fused client reports that place. The settings
 * check succeeds unless locationOff is set, and then it fails with a resolvable exception that
 * points at the system location settings.
 */
package com.synovan.stores;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;

/**
 * Test code only: Play services' fused location on a device, which this host lacks. Location is
 * on, and the fix is the one the test gave Android's LocationManager (ShadowLocationManager).
 */
public final class DeviceLocation {

    /**
     * The constructor is private: only the nested shadows and the static helper are used.
     */
    private DeviceLocation() {
    }

    static Location fix() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // This is null until a test has simulated a GPS location.
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    @Implements(FusedLocationProviderClient.class)
    public static class Fused {

        @Implementation
        protected Task<Location> getLastLocation() {
            // The task is already complete, and its result is null when no fix exists.
            return Tasks.forResult(fix());
        }

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            Location fix = fix();
            if (fix != null) {
                // The single result is posted to the caller's looper rather than delivered at
                // once, so it arrives after the request returns, as a real update would. Without a
                // fix, nothing is delivered.
                new Handler(looper).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix))));
            }
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            // The callback was never stored, so there is nothing to remove.
            return Tasks.forResult(null);
        }
    }

    @Implements(SettingsClient.class)
    public static class Settings {

        /** While true, location is off and the check asks the user to turn it on. */
        static boolean locationOff;

        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            if (locationOff) {
                // Recent Android versions require a mutability flag on every PendingIntent, hence
                // FLAG_IMMUTABLE.
                PendingIntent turnOn = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                        new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                // A RESOLUTION_REQUIRED status that carries a PendingIntent is what lets the app
                // ask the user to turn location on.
                return Tasks.forException(new ResolvableApiException(
                        new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "location is off", turnOn)));
            }
            return Tasks.forResult(new LocationSettingsResponse());
        }
    }
}

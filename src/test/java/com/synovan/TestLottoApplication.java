package com.synovan;

import android.provider.Settings;

import com.synovan.testing.AppDriver;

import standin.firebase.FirebaseStandIn;
import standin.keystore.AndroidKeyStoreStandIn;
import standin.maps.MapsStandIn;

/**
 * The app under Robolectric: the Android Keystore, Firebase and maps stand-ins installed, the process state fresh and
 * the base URL pointed at the API stand-in before LottoApplication starts.
 */
public class TestLottoApplication extends LottoApplication {
    @Override
    public void onCreate() {
        AndroidKeyStoreStandIn.install();
        AppDriver.freshProcess();
        // a device has an ANDROID_ID; Robolectric's has none
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // a spinner tells its listener of a selection only when it changes, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // what a device build's google-services values and Play services give Firebase
        FirebaseStandIn.install(this);
        // what Play services' maps module gives the maps SDK on a device
        MapsStandIn.install();
        super.onCreate();
    }
}

/*
 * Shows store locations on a map as clustered markers and moves the camera to the store nearest
 * the user. bindViewModel creates the lists, context and location client before it asks for the
 * map, so the later callbacks can rely on them. onMapReady starts the store load and wires the
 * cluster manager. Each store response rebuilds storeItems, which addStoreMarkers turns into
 * cluster items and moveToNearestStore scans by distance. Location goes from requestLocationAccess
 * through the permission result, a settings check and a single fix, and each failure falls back to
 * defaultLatLng, the first store. selectedMarker and skipNextMarkerClick are shared by marker
 * clicks, camera moves and map clicks to track the highlighted marker.
 */
package com.synovan.stores;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.synovan.databinding.ImageTextBinding;
import com.synovan.store2.StoreMarker;
import com.synovan.store2.StoreViewModel;
import com.synovan.util.LocaleUtils;
import com.synovan.util.SecurePrefs;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.LoaderDialog;

import datamanager.model.store.StoreData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registers itself with the map and cluster manager in onMapReady, so map clicks, camera-move
 * starts, cluster clicks and info window clicks all arrive here.
 */
public class StoresFragment extends BaseBindingFragment<StoreViewModel> implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnCameraMoveStartedListener, ClusterManager.OnClusterClickListener<StoreMarker>, ClusterManager.OnClusterItemInfoWindowClickListener<StoreMarker> {

    private GoogleMap map = null;
    Context context;
    /**
     * Scratch fields reused while parsing store coordinates in addStoreMarkers and the store
     * observer; they hold the last store parsed, not the user's position.
     */
    Double latitude, longitude;
    List<StoreData> allStores;
    ArrayList<StoreData> storeItems;
    private FusedLocationProviderClient locationClient;
    /**
     * Set by a marker click so the camera move that can follow that click does not clear the new
     * selection in onCameraMoveStarted.
     */
    private boolean skipNextMarkerClick = false;

    private ClusterManager<StoreMarker> clusterManager;
    ImageTextBinding binding;

    /**
     * Marker currently highlighted with its info window; null when nothing is selected.
     */
    private Marker selectedMarker;
    /**
     * defaultLatLng is the first store's position and the fallback camera target; nearestLatLng
     * keeps the closest store found by moveToNearestStore.
     */
    LatLng defaultLatLng, nearestLatLng;
    /**
     * Output buffer for Location.distanceBetween; index 0 receives the distance in metres.
     */
    float[] distanceResults;
    /**
     * Cached by createLocationRequest so the settings check and the update request use the same
     * instance.
     */
    private LocationRequest locationRequest;
    /**
     * -1 means no store has been measured yet in the nearest-store scan.
     */
    float nearestDistance = -1;
    /**
     * Adds a cluster item for every store and re-clusters the map.
     */
    private void addStoreMarkers() {
        // Nothing is added until there are stores and onMapReady has created the cluster manager.
        if (storeItems == null || storeItems.size() == 0 || clusterManager == null) {
            return;
        }
        StoreMarker tempClusterItem = null;
        for (int i = 0; i < storeItems.size(); i++) {
            // Coordinates arrive as strings; Double.parseDouble throws on null or non-numeric
            // text.
            latitude = Double.parseDouble(storeItems.get(i).getLatitude());
            longitude = Double.parseDouble(storeItems.get(i).getLongitude());
            tempClusterItem = new StoreMarker(latitude, longitude, storeItems.get(i).getName(), storeItems.get(i).getAddress(), storeItems.get(i).getPhone_number());
            clusterManager.addItem(tempClusterItem);
        }
        // Recomputes clusters at once so the new items appear without waiting for the camera to go
        // idle.
        clusterManager.cluster();
    }

    /**
     * Asks the settings client whether device location settings meet the request. On success it
     * takes a single fix. A resolvable failure opens the system dialog under request code 1019,
     * handled in onActivityResult. Any other failure leaves the camera where it is.
     */
    private void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(createLocationRequest());
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(getContext()).checkLocationSettings(builder.build());
        result.addOnSuccessListener(response -> {
            requestLocationUpdates();
        });
        result.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    // Lets the user turn on location; the answer arrives in onActivityResult
                    ((ResolvableApiException) e).startResolutionForResult(getActivity(), 1019);
                } catch (IntentSender.SendIntentException ignored) {
                }
            }
        });
    }

    /**
     * The callback removes itself after its first result, so this gives a single fix on the main
     * thread rather than a stream.
     */
    private void requestLocationUpdates() {
        locationClient.requestLocationUpdates(createLocationRequest(), new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                moveToNearestStore(locationResult.getLastLocation());
                // Without this removal the camera would jump back to the nearest store on every
                // update, about once a second.
                locationClient.removeLocationUpdates(this);
            }
        }, Looper.getMainLooper());
    }

    /**
     * Creates the location request.
     */
    private LocationRequest createLocationRequest() {
        // Built lazily once; the interval and fastest interval are both 1000 ms.
        if (locationRequest == null) {
            locationRequest = LocationRequest.create();

            locationRequest.setInterval(1000);
            locationRequest.setPriority(100);
            locationRequest.setFastestInterval(1000);
        }
        return locationRequest;
    }

    /**
     * Used when the user declines the settings dialog. A null last location still reaches
     * moveToNearestStore, which falls back to defaultLatLng. The listeners are tied to the
     * activity, so they are dropped when it stops.
     */
    @SuppressLint("MissingPermission")
    private void moveToLastLocation() {
        Task<Location> result = locationClient.getLastLocation();
        result.addOnSuccessListener(getActivity(), location -> {
            moveToNearestStore(location);
        });
        result.addOnFailureListener(getActivity(),
                e -> {
                    if (defaultLatLng != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng, 10F));
                    }
                }
        );
    }

    /**
     * Acts only without fine location permission: it shows the first store at zoom 1, a very wide
     * view, and leaves the camera to the location flow otherwise.
     */
    private void moveCameraToDefaultLocation() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (map != null && defaultLatLng != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng, 1F));
            }
        }
    }

    private void observeViewModel() {
        // Loading state drives the shared loader dialog from the base class.
        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

        viewModel.getStoresResponse().observe(this, response -> {
            // Each response first clears both lists and the selection, so a null response or null
            // data leaves no stores to scan.
            storeItems.clear();
            allStores.clear();

            selectedMarker = null;
            if (response == null || response.getData() == null) {
                return;
            }
            allStores.addAll(response.getData());

            // storeItems gets new StoreData objects holding only the five fields that markers and
            // distance checks use.
            for (int i = 0; i < allStores.size(); i++) {
                StoreData storeData = new StoreData();
                storeData.setLatitude(allStores.get(i).getLatitude());
                storeData.setLongitude(allStores.get(i).getLongitude());
                storeData.setName(allStores.get(i).getName());
                storeData.setAddress(allStores.get(i).getAddress());
                storeData.setPhone_number(allStores.get(i).getPhone_number());
                storeItems.add(storeData);
            }

            // The first store becomes defaultLatLng; an empty list keeps the previous value.
            if (!storeItems.isEmpty()) {
                latitude = Double.parseDouble(storeItems.get(0).getLatitude());
                longitude = Double.parseDouble(storeItems.get(0).getLongitude());
                defaultLatLng = new LatLng(latitude, longitude);
            }

            // Markers are added before the camera moves, so the default view already shows them.
            addStoreMarkers();
            moveCameraToDefaultLocation();
        });
    }

    private void applyMapStyle() {
        // Needs context from bindViewModel and map from onMapReady, so it runs at the end of
        // onMapReady.
        MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_grayscale);
        map.setMapStyle(mapStyleOptions);
    }

    private void setMarkerIcon(boolean greenLogo, Marker marker) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_distillery));
    }

    /**
     * Linear scan for the closest store. Example: stores A at 3000 m and B at 1200 m; A sets
     * nearestDistance to 3000, then 1200 < 3000 makes B the target, and the camera centres on B at
     * zoom 10. A null location or missing map falls back to defaultLatLng instead.
     */
    private void moveToNearestStore(Location location) {
        distanceResults = new float[1];
        if (location == null || map == null) {
            if (map != null && defaultLatLng != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng, 10F));
            }
            return;
        }
        LatLng userPosition = new LatLng(location.getLatitude(), location.getLongitude());
        // Reset so a distance from an earlier scan cannot beat this one.
        nearestDistance = -1;

        for (int i = 0; i < storeItems.size(); i++) {
            Location.distanceBetween(userPosition.latitude,
                    userPosition.longitude,
                    Double.parseDouble(storeItems.get(i).getLatitude()), Double.parseDouble(storeItems.get(i).getLongitude()),
                    distanceResults);

            if (nearestDistance == -1 || distanceResults[0] < nearestDistance) {
                nearestLatLng = new LatLng(Double.parseDouble(storeItems.get(i).getLatitude()), Double.parseDouble(storeItems.get(i).getLongitude()));
                nearestDistance = distanceResults[0];
            }
        }
        // Null only if no store has been measured in this or any earlier call.
        if (nearestLatLng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(nearestLatLng, 10F));
        }
    }

    @Override
    protected String getPageName() {
        return "store_view";
    }

    @Override
    protected StoreViewModel createViewModel() {
        // Scoped to this fragment, so it survives configuration changes with it.
        return ViewModelProviders.of(this).get(StoreViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stores;
    }

    @Override
    protected void onRetry() {
        // Reloading triggers the response observer, which rebuilds both lists.
        viewModel.loadStores();
    }

    /**
     * Checks the coarse permission but requests the fine one under code 1012. When it is already
     * held, it goes straight to the settings check. requireNonNull throws if the fragment is
     * detached.
     */
    public void requestLocationAccess() {
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1012);
        } else {
            checkLocationSettings();
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // The first camera move after a marker click is ignored once and the flag cleared; any
        // later move deselects the marker, restoring its icon and hiding its info window.
        if (skipNextMarkerClick) {
            skipNextMarkerClick = false;
            return;
        }
        if (selectedMarker != null) {
            setMarkerIcon(false, selectedMarker);
            selectedMarker.hideInfoWindow();
            selectedMarker = null;
            skipNextMarkerClick = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1019 comes from the resolution dialog in checkLocationSettings. Accepting it takes a
            // fresh fix; declining falls back to the last known location.
            case 1019:
                if (resultCode == Activity.RESULT_OK) {
                    requestLocationUpdates();
                } else {
                    moveToLastLocation();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1012:
                // 1012 matches the request in requestLocationAccess. Denial shows the first store at zoom
                // 10 instead of the nearest one.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granting still goes through the settings check before a fix. An empty
                    // grantResults array matches neither branch and leaves the camera unchanged.
                    checkLocationSettings();
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (map != null && defaultLatLng != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng, 10F));
                    }
                }
                break;
        }
    }

    @Override
    public void bindViewModel(View view, StoreViewModel viewModel) {
        context = getContext();
        allStores = new ArrayList<>();
        storeItems = new ArrayList<>();
        binding = (ImageTextBinding) getBinding();

        locationClient = LocationServices.getFusedLocationProviderClient(getContext());
        observeViewModel();

        // Tapping the icon toggles the title text between shown and gone.
        binding.iconImage.setOnClickListener(v -> binding.titleText.setVisibility(binding.titleText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.chevronImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocationAccess();
            }
        });
        // The saved language is passed along. A stored locale id of 2 selects "ar", and any other
        // value selects "en".
        String locale = LocaleUtils.getSavedLanguage(getActivity());
        int lang = SecurePrefs.getInstance().getInt("app_locale_id");
        if (lang == 2) {
            LocaleUtils.applyLanguage(getActivity(), "ar", 2, locale);
        } else {
            LocaleUtils.applyLanguage(getActivity(), "en", 1, locale);
        }

        // The map is a child fragment. If it is missing, onMapReady never runs and the stores are
        // never loaded on start, since loadStores is only called there and in onRetry.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores are requested only once a map exists to draw them on.
        viewModel.loadStores();

        // If the map is delivered again, the previous map's markers are cleared first.
        if (this.map != null) {
            this.map.clear();
        }
        this.map = googleMap;
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);

        // Subclassed to handle marker clicks: one marker stays highlighted, and a second click on
        // it deselects it.
        clusterManager = new ClusterManager<StoreMarker>(context, this.map) {
            // Toggles the selection of the clicked marker
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Set before anything else so the camera move that may follow this click does not
                // undo the selection.
                skipNextMarkerClick = true;

                if (selectedMarker != null) {
                    setMarkerIcon(false, selectedMarker);
                }
                boolean markerDeselected = false;

                // Clicking the selected marker again deselects it and returns true, which consumes
                // the click so the map does not centre on it or open its info window. A different
                // marker becomes selected, gets the custom info window adapter and is handed to
                // the cluster manager's default handling.
                if (marker.equals(selectedMarker)) {
                    selectedMarker = null;
                    markerDeselected = true;
                } else {
                    selectedMarker = marker;
                    setMarkerIcon(true, selectedMarker);
                    map.setInfoWindowAdapter(new InfoWindowAdapter());
                    return super.onMarkerClick(marker);
                }
                return markerDeselected ? true : super.onMarkerClick(marker);
            }
        };
        // The renderer reads the clusterManager field, so it is created only after that field is
        // assigned.
        clusterManager.setRenderer(new StoreClusterRenderer(this.map));
        // The cluster manager must receive camera-idle, marker-click and info-window-click events
        // from the map, or it would never re-cluster on zoom or see clicks on its markers.
        this.map.setOnCameraIdleListener(clusterManager);
        this.map.setOnMarkerClickListener(clusterManager);
        this.map.setOnInfoWindowClickListener(clusterManager);
        this.map.setOnCameraMoveStartedListener(this);
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemInfoWindowClickListener(this);
        this.map.setOnMapClickListener(this);

        applyMapStyle();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map clears the selection and restores the marker's icon.
        if (selectedMarker != null) {
            setMarkerIcon(false, selectedMarker);
        }
        selectedMarker = null;
    }

    @Override
    public void onClusterItemInfoWindowClick(StoreMarker stores) {
        // Builds a navigation URI for the Google Maps app, e.g. a store at 25.2, 55.3 gives
        // "google.navigation:q=25.2,55.3". If no activity can handle it, a dialog is shown
        // instead.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + stores.getLatitude() + "," + stores.getLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            showConfirmDialog("", getString(R.string.no_nav_application), getString(R.string.ok), "", null);
        }
    }

    @Override
    public boolean onClusterClick(Cluster<StoreMarker> cluster) {
        // Zooms to fit every item in the cluster with 100 px padding. newLatLngBounds can throw
        // before the map has been laid out, so the failure is caught and the camera stays put.
        // Returning true consumes the click.
        selectedMarker = null;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : cluster.getItems()) {
            builder.include(item.getPosition());
        }
        LatLngBounds bounds = builder.build();
        try {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Inflates its views once per adapter and rebinds them for whichever marker the map asks
     * about.
     */
    class InfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        /**
         * Inflated with no parent because the map renders the view itself.
         */
        private final View infoWindowView = getLayoutInflater().inflate(R.layout.fragment_map_info_contents, null);
        private final View infoContentsView = getLayoutInflater().inflate(R.layout.fragment_map_info_contents, null);

        /**
         * The title is expected as "name:phone". "Main Store:123" shows "Main Store" and the tel
         * string formatted with "123". A title with no colon or with more than one leaves both
         * fields blank, and a null snippet also shows blank.
         */
        private void bindInfoContents(Marker marker, View view) {
            String title = marker.getTitle();
            TextView titleTextView = view.findViewById(R.id.title);
            TextView telTextView = view.findViewById(R.id.txt_telphone);
            String[] sections = null;
            if (!TextUtils.isEmpty(title)) {
                sections = title.split(":");
            }
            if (sections != null && sections.length == 2) {
                titleTextView.setText(sections[0]);
                telTextView.setText(getString(R.string.tel, sections[1]));
            } else {
                titleTextView.setText("");
                telTextView.setText("");
            }
            String snippet = marker.getSnippet();
            TextView snippetTextView = view.findViewById(R.id.snippet);
            if (snippet != null) {
                snippetTextView.setText(snippet);
            } else {
                snippetTextView.setText("");
            }
        }

        @Override
        public View getInfoContents(Marker marker) {
            bindInfoContents(marker, infoWindowView);
            return infoWindowView;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            bindInfoContents(marker, infoContentsView);
            return infoContentsView;
        }
    }

    /**
     * Uses the fragment's context and clusterManager, so it must be built after onMapReady assigns
     * the manager.
     */
    private class StoreClusterRenderer extends DefaultClusterRenderer<StoreMarker> {

        StoreClusterRenderer(GoogleMap map) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<StoreMarker> cluster, MarkerOptions markerOptions) {
            final List<Drawable> profilePhotos = new ArrayList<Drawable>(Math.min(4, cluster.getSize()));
            for (StoreMarker p : cluster.getItems()) {
                if (profilePhotos.size() == 4) break;
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_distillery);

                profilePhotos.add(drawable);
            }

            // Clusters use the same store icon as single markers.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_distillery));
        }

        @Override
        protected void onBeforeClusterItemRendered(StoreMarker store, MarkerOptions markerOptions) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_distillery));
            // The store title set here is what bindInfoContents later splits on ":".
            markerOptions.title(store.getTitle());
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // Any group of two or more stores is drawn as a cluster; a single store is drawn as
            // its own marker.
            return (cluster.getSize() > 1);
        }
    }
}

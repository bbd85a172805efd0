/*
 * Shows pickup stores as clustered pins on a Google map, next to three linked spinners for store,
 * time range and time, and hands the chosen store back to the checkout flow. bindViewModel builds
 * the lists, adapters, listeners and observers, asks the view model for stores and requests the
 * map asynchronously. Stores may arrive before or after the map, so both the STORES_FETCHED
 * handler and onMapReady add the markers and place the camera. storeItems feeds the store spinner
 * and stores feeds the map, and both are filled in the same order so one spinner position indexes
 * both. Marker selection is tracked in selectedMarker and ignoreNextClick, which the marker-click,
 * map-click and camera-move callbacks share.
 */
package com.synovan.store;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.synovan.buynow.view.cart.CheckoutFlowActivity;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingFragment;
import com.synovan.base.BaseFragment;
import com.synovan.base.LoaderDialog;
import com.synovan.databinding.AbstractSpinnerBinding;
import com.synovan.pickup.adapter.NameSpinnerAdapter;
import com.synovan.pickup.adapter.RangeSpinnerAdapter;
import com.synovan.pickup.adapter.StringSpinnerAdapter;
import com.synovan.pickup.model.PickupViewModel;
import com.synovan.pickup.model.StateEvent;
import com.synovan.pickup.model.StoreMarker;
import com.synovan.ui.nav.NavigationAction;
import com.synovan.ui.nav.NavigationResult;

import datamanager.model.buynow.checkout.ShippingMethod;
import datamanager.model.store.StoreData;

import app.com.networkmanager.pickupstore.PickupStore;
import app.com.networkmanager.pickupstore.StoreItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoreMapFragment extends BaseBindingFragment<PickupViewModel>
        implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnCameraMoveStartedListener,
        ClusterManager.OnClusterClickListener<StoreMarker>,ClusterManager.OnClusterItemInfoWindowClickListener<StoreMarker> {

    private GoogleMap map = null; // The map
    private ClusterManager<StoreMarker> clusterManager; // Clustering
    private Context context;
    /**
     * Marker whose info window was opened by a click, or null when nothing is selected.
     */
    private Marker selectedMarker;
    /**
     * Set by a marker click so that the next camera-move start is skipped once instead of clearing
     * the new selection.
     */
    private boolean ignoreNextClick = false;
    /**
     * Position of the first fetched store, kept so onMapReady can place the camera when the data
     * arrived before the map.
     */
    private LatLng selectedLatLng;
    /**
     * Scratch values overwritten by every coordinate parse in this class.
     */
    private Double latitude,longitude;
    AbstractSpinnerBinding binding;
    /**
     * The same list instance backs storeAdapter, so it is changed in place with clear/addAll and
     * then notifyDataSetChanged; timeSlots and minuteLabels back the other two spinners the same
     * way.
     */
    private List<StoreItem> storeItems;
    private NameSpinnerAdapter storeAdapter;
    private RangeSpinnerAdapter hourAdapter;
    private StringSpinnerAdapter minuteAdapter;
    private List<PickupStore> timeSlots;
    private List<String> minuteLabels;
    /**
     * Read from the arguments in bindViewModel and passed through on submit.
     */
    private String shippingType;
    /**
     * Parallel to storeItems: index i here is the same store as spinner position i.
     */
    ArrayList<StoreData> stores = new ArrayList<>();


    /**
     * Does nothing until stores is non-empty and the map has created clusterManager, which is why
     * it is called both after fetching and from onMapReady. Items are cleared first so repeated
     * calls don't duplicate pins. Coordinates are strings and Double.parseDouble throws on text
     * that is not a number.
     */
    private void addStoreMarkers(){

        if(stores!=null && stores.size()!=0) {
            if (clusterManager != null) {
                clusterManager.clearItems();
                for (int i = 0; i < stores.size(); i++) {
                    latitude = Double.parseDouble(stores.get(i).getLatitude());
                    longitude = Double.parseDouble(stores.get(i).getLongitude());
                    clusterManager.addItem(new StoreMarker(latitude, longitude, stores.get(i).getName(), stores.get(i).getAddress()));
                }

                // Markers only appear once the manager has clustered the added items.
                clusterManager.cluster(); // Cluster items
            }
        }
    }

    private void observeViewModelEvents() {

        viewModel.getStoreEvents().observe(getViewLifecycleOwner(), new Observer<StateEvent>() {

            @Override
            public void onChanged(StateEvent stateEvent) {
                switch (stateEvent.getState()) {
                    case STORES_FETCHED:
                        // Both lists are emptied first so a new fetch replaces the old stores
                        // rather than appending to them.
                        storeItems.clear();
                        stores.clear();
                        if (stateEvent.getPayload() != null) {
                            storeItems.addAll((List<StoreItem>) stateEvent.getPayload());
                            storeAdapter.notifyDataSetChanged();

                            // Copies each StoreItem into a StoreData in the same order, keeping
                            // stores aligned with spinner positions.
                            for (int i =0;i< storeItems.size();i++){
                                StoreData store = new StoreData();
                                store.setLatitude(storeItems.get(i).getLatitude());
                                store.setLongitude(storeItems.get(i).getLongitude());
                                store.setName(storeItems.get(i).getName());
                                store.setAddress(storeItems.get(i).getAddress());
                                stores.add(store);
                            }
                            // The first store becomes the camera target; zoom level 1 shows almost
                            // the whole world.
                            latitude = Double.parseDouble(stores.get(0).getLatitude());
                            longitude = Double.parseDouble(stores.get(0).getLongitude());
                            selectedLatLng = new LatLng(latitude, longitude);
                            addStoreMarkers();
                            if (map != null) {
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 1));

                            }
                        }
                        break;

                    case NO_STORE_FOUND:
                        // With no stores there is nothing to pick, so pressing OK leaves the
                        // screen.
                        showConfirmDialog("", getString(R.string.no_store_found), getString(R.string.ok), null, new BaseFragment.ConfirmListener() {
                            @Override
                            public void onPositive() {
                                Objects.requireNonNull(getActivity()).onBackPressed();
                            }

                            @Override
                            public void onNegative() {

                            }
                        });
                        break;

                    case STORES_SELECTED:
                        // Reads the store from the spinner's current selection rather than from
                        // the event payload.
                        StoreItem storeItem = (StoreItem) binding.spinnerFirst.getSelectedItem();

                        ShippingMethod shippingMethod = new ShippingMethod();
                        shippingMethod.setCarrierCode("pickupatstore");
                        // For a store code of "S12" the method code becomes "pickupatstore_S12".
                        shippingMethod.setMethodCode("pickupatstore_".concat(storeItem.getStoreCode()));

                        ((CheckoutFlowActivity) getActivity())
                                .getFlowLiveData()
                                .setValue(new NavigationResult<>(shippingMethod, NavigationAction.PROCEED_WITH_PICKUPSTORE_FLOW));
                        break;
                }
            }
        });
    }

    /**
     * Needs map to be set, so it is only called from onMapReady.
     */
    private void applyMapStyle() {
        MapStyleOptions success = MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_grayscale);
        map.setMapStyle(success);
    }

    /**
     * Selecting a store reloads the time ranges from its working hours, refills the time labels
     * for the first range, resets both time spinners and pans the map to the store.
     */
    private void setSpinnerListeners() {
        binding.spinnerFirst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (selectedMarker != null)
                    selectedMarker.hideInfoWindow();

                // The hour spinner's backing list is refilled from the store's working hours as
                // parsed by the view model.
                timeSlots.clear();
                timeSlots.addAll(viewModel.parseStores(((StoreItem) storeAdapter.getItem(position)).getWorkingHours()));
                hourAdapter.notifyDataSetChanged();
                // Labels come from the first range because spinnerSecond is reset to position 0
                // just below.
                PickupStore startRange = hourAdapter.getItem(0);
                List<String> list = viewModel.getAvailableTimes(startRange);
                minuteLabels.clear();
                minuteLabels.addAll(list);
                minuteAdapter.notifyDataSetChanged();

                binding.spinnerSecond.setSelection(0);
                binding.spinnerThird.setSelection(0);

                // Spinner data is still updated when the map isn't ready; only the camera move is
                // skipped.
                if (map == null) {
                    return;
                }
                // Zooming first means the screen projection below is taken at the zoom the camera
                // ends at.
                map.moveCamera(CameraUpdateFactory.zoomTo(10F));
                // Relies on stores being in the same order as the spinner's items.
                latitude = Double.parseDouble(stores.get(position).getLatitude());
                longitude = Double.parseDouble(stores.get(position).getLongitude());
                selectedLatLng = new LatLng(latitude, longitude);

                // Move the camera target 300px above the store so the store shows below the centre
                Projection projection = map.getProjection();
                Point point = projection.toScreenLocation(selectedLatLng);
                // If the store sits at screen point (540, 900) the new target is (540, 600), so
                // after centring on it the store appears 300px below the centre.
                Point point2 = new Point(point.x, point.y - 300);

                LatLng latLng3 = projection.fromScreenLocation(point2);

                map.animateCamera(CameraUpdateFactory.newLatLng(latLng3), 1000, null);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Choosing a time range refreshes only the time labels for that range.
        binding.spinnerSecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                PickupStore startRange = hourAdapter.getItem(position);
                List<String> list = viewModel.getAvailableTimes(startRange);
                minuteLabels.clear();
                minuteAdapter.clear();
                minuteLabels.addAll(list);
                minuteAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }
    /**
     * getInfoWindow returns a view for every marker, so the map uses it as the whole window and
     * does not ask getInfoContents. Each view is reused for every marker, so render overwrites its
     * text each time.
     */
    class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        // Both views hold TextViews with the ids "title" and "snippet".
        private final View contentsView;
        private final View windowView;

        MapInfoWindowAdapter() {
            contentsView = getLayoutInflater().inflate(R.layout.fragment_map_info_contents, null);
            windowView = getLayoutInflater().inflate(R.layout.fragment_map_info_contents, null);
        }

        @Override
        public View getInfoContents(Marker marker) {
            render(marker, contentsView);
            return contentsView;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            render(marker, windowView);
            return windowView;
        }

        /**
         * Null title or snippet is written as an empty string so text from the previously shown
         * marker never carries over.
         */
        private void render(Marker marker, View view) {

            String title = marker.getTitle();
            TextView titleUi = view.findViewById(R.id.title);
            if (title != null) {

                titleUi.setText(title);
            } else {

                titleUi.setText("");
            }
            // Clears any drawables on the title TextView.
            titleUi.setCompoundDrawables(null, null, null, null);

            String snippet = marker.getSnippet();
            TextView snippetUi = view.findViewById(R.id.snippet);
            if (snippet != null) {
                snippetUi.setText(snippet);
            } else {
                snippetUi.setText("");
            }
        }
    }

    /**
     * Sets the marker's icon to the ic_pin drawable.
     */
    private void setMarkerHighlight(boolean isHighLight, Marker marker) {

        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));

    }

    @Override
    protected String getPageName() {
        return "store_view";
    }

    /**
     * The arguments may carry "KEY_SHIPPING_TYPE"; without it the fragment uses "store_pickup".
     */
    public static StoreMapFragment newInstance(Bundle args) {
        StoreMapFragment fragment = new StoreMapFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected PickupViewModel createViewModel() {
        // Scoped to this fragment, so the view model is shared only with this fragment's own
        // callers.
        return ViewModelProviders.of(this).get(PickupViewModel.class);
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_pickup_store;
    }

    @Override
    protected void onRetry() {
        // Retrying repeats the store request for the current locale.
        viewModel.fetchStores(getLocaleId());
    }

    /**
     * After a marker click the first camera move is ignored once; any later move clears the
     * selection.
     */
    @Override
    public void onCameraMoveStarted(int i) {

        if (ignoreNextClick) {
            ignoreNextClick = false;
            return;
        }

        if (selectedMarker != null) {
            setMarkerHighlight(false, selectedMarker);
            selectedMarker = null;
            ignoreNextClick = false;
        }
    }

    /**
     * The three lists are created before the observers and adapters that use them. The store fetch
     * starts before the map is requested, and whichever of them finishes last puts the markers on
     * the map.
     */
    @Override
    public void bindViewModel(View view, PickupViewModel viewModel) {
        context = getContext();
        storeItems = new ArrayList<>();
        timeSlots = new ArrayList<>();
        minuteLabels = new ArrayList<>();
        binding = (AbstractSpinnerBinding) getBinding();
        ((BaseActivity) getActivity()).getToolbar()
                .setTitle(R.string.stores_near_you);


        if (getArguments() != null) {
            // Falls back to "store_pickup" when the key is absent.
            shippingType = getArguments().getString("KEY_SHIPPING_TYPE", "store_pickup");
        } else {
            shippingType = "store_pickup";
        }

        observeViewModelEvents();

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The chosen range's phone and the chosen time label are joined by a space, e.g.
                // phone "X" and label "10:30 AM" give "X 10:30 AM".
                PickupStore pickupStore = (PickupStore) binding.spinnerSecond.getSelectedItem();

                String minute = (String) binding.spinnerThird.getSelectedItem();

                String phoneAndDate = pickupStore.getStorePhone()
                        + " "
                        + minute;

                viewModel.selectPickupStore((StoreItem) binding.spinnerFirst.getSelectedItem(), shippingType, phoneAndDate);
            }
        });
        binding.btnToggle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Shows or hides the spinner card on each tap.
                if (binding.cardViewButtons.getVisibility()==View.VISIBLE)
                binding.cardViewButtons.setVisibility(View.GONE);
                else
                    binding.cardViewButtons.setVisibility(View.VISIBLE);
            }
        });
        storeAdapter = new NameSpinnerAdapter(getContext(), binding.spinnerFirst, storeItems);

        hourAdapter = new RangeSpinnerAdapter(getContext(), binding.spinnerSecond, timeSlots);

        minuteAdapter = new StringSpinnerAdapter(getContext(), binding.spinnerThird, minuteLabels);

        binding.spinnerFirst.setAdapter(storeAdapter);

        binding.spinnerSecond.setAdapter(hourAdapter);

        binding.spinnerThird.setAdapter(minuteAdapter);


        setSpinnerListeners();

        // A blocking loader dialog follows the view model's loading flag.
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showLoading(getString(R.string.please_wait), false, LoaderDialog.Orientation.VERTICAL);
            } else {
                dismissLoading();
            }
        });

        viewModel.fetchStores(getLocaleId());
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // onMapReady runs later on the main thread, so the map and clusterManager stay null
            // until then.
            mapFragment.getMapAsync(this::onMapReady);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Turns off the my-location button and the map toolbar.
        map = googleMap;
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);

        // Initialize the manager with the context and the map.
        clusterManager = new ClusterManager<StoreMarker>(context, map) {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Marks this click so the next camera-move start doesn't wipe out the selection
                // made here.
                ignoreNextClick = true;
                if (selectedMarker != null)
                    setMarkerHighlight(false, selectedMarker);

                // Clicking the selected marker again deselects it and hides its window; clicking
                // another marker shows its window and selects it.
                if (marker.equals(selectedMarker)) {
                    selectedMarker = null;
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                    selectedMarker = marker;
                    setMarkerHighlight(true, selectedMarker);
                }
                // Returning true consumes the click, so the map's default centring and info window
                // are skipped.
                return true;
            }
        };

        // Point the map's listeners at the listeners implemented by the cluster manager.
        clusterManager.setRenderer(new StoreClusterRenderer(map));
        // The cluster manager re-clusters when the camera goes idle and routes marker and
        // info-window clicks to its own listeners.
        map.setOnCameraIdleListener(clusterManager);
        map.setOnMarkerClickListener(clusterManager);
        map.setOnInfoWindowClickListener(clusterManager);
        map.setOnCameraMoveStartedListener(this);
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemInfoWindowClickListener(this);
        map.setOnMapClickListener(this);

        map.setInfoWindowAdapter(new MapInfoWindowAdapter());

        applyMapStyle();

        // Covers the case where stores were fetched before the map was ready.
        addStoreMarkers();
        if (selectedLatLng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 1));
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (selectedMarker != null)
            setMarkerHighlight(false, selectedMarker);

        selectedMarker = null;
    }



    // When a cluster of markers is clicked, zoom the camera to show all of its items.
    @Override
    public boolean onClusterClick(Cluster<StoreMarker> cluster) {

        // A cluster is not a marker, so any selection is dropped.
        selectedMarker = null;

        // The bounds grow to enclose every item in the cluster.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : cluster.getItems()) {
            // Extend the calculated LatLngBounds to include the position of the marker.
            builder.include(item.getPosition());
        }

        // Build the LatLngBound.
        LatLngBounds bounds = builder.build();

        try {

            // Pads the bounds by 100px on each side. newLatLngBounds can throw if the map has no
            // size yet; the exception is printed and not rethrown.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Returning true consumes the click so the map's default handling is skipped.
        return true;
    }

    @Override
    public void onClusterItemInfoWindowClick(StoreMarker item) {

    }

    private class StoreClusterRenderer extends DefaultClusterRenderer<StoreMarker> {

        StoreClusterRenderer(GoogleMap map) {
            // clusterManager must already be assigned; onMapReady creates the renderer right after
            // building the manager.
            super(StoreMapFragment.this.context, map, clusterManager);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {

            // Render as a cluster only when it holds more than one item.
            return cluster.getSize() > 1;
        }

        @Override
        protected void onBeforeClusterItemRendered(StoreMarker item, MarkerOptions markerOptions) {
            // Single stores get the pin icon and the store name as the title that render shows.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));
            markerOptions.title(item.getTitle());
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<StoreMarker> cluster, MarkerOptions markerOptions) {
            List profilePhotos = new ArrayList<>(Math.min(4, cluster.getSize()));

            for (StoreMarker p : cluster.getItems()) {
                if (profilePhotos.size() == 4) break;
                profilePhotos.add(ContextCompat.getDrawable(context, R.drawable.ic_pin));
            }
            // Clusters use the same pin icon as single stores.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home button acts like Back; true is returned for every item.
                Objects.requireNonNull(getActivity()).onBackPressed();
                break;
        }

        return true;
    }
}

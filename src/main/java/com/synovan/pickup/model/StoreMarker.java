/*
 * Places a store on a clustered map. It keeps a fixed position built from latitude and longitude,
 * plus a title. The subtitle passed to the constructor is returned as the snippet that the
 * clustering library reads.
 */
package com.synovan.pickup.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class StoreMarker implements ClusterItem {
    private final LatLng position;

    private String snippet;

    private String title;

    public StoreMarker(double latitude, double longitude, String title, String subtitle) {
        this.position = new LatLng(latitude, longitude);
        this.title = title;
        this.snippet = subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }
}

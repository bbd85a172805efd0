/*
 * A marker item for map clustering that holds one store's position, title and snippet.
 */
package com.synovan.store2;

import com.google.maps.android.clustering.ClusterItem;

import com.google.android.gms.maps.model.LatLng;

public class StoreMarker implements ClusterItem {

    /**
     * Despite its name, this holds the whole LatLng; getLatitude and getLongitude read their parts
     * from it.
     */
    private final LatLng latitude;
    private String title;
    private String snippet;

    public StoreMarker(double lat, double lng, String title, String snippet, String id) {
        latitude = new LatLng(lat, lng);
        // The id is joined to the title, so title "Mall" with id "42" becomes "Mall:42".
        this.title = title + ":" + id;
        this.snippet = snippet;
    }

    public double getLatitude() {
        return latitude.latitude;
    }

    public double getLongitude() {
        return latitude.longitude;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public LatLng getPosition() {
        return latitude;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }
}

/*
 * Shows map markers on a MapSurface and keeps them in step with each MapData snapshot, reusing
 * markers by item id. onCreateView must run first, because setMapData, marker creation and the
 * location button all use the surface it builds. Camera moves go to an optional MapController.
 * Marker icons are decoded from drawable resources through MapInstance, which calls back into
 * drawMarkerIcon.
 */
package com.lanviren.taxi.android.presentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import stubs.MapSurface;
import unnamed.ClusterMarker;
import unnamed.DrawableRes;
import unnamed.MapController;
import unnamed.MapData;
import unnamed.MapInstance;
import unnamed.MapItem;
import unnamed.MapMarker;
import unnamed.MarkerData;
import unnamed.MarkerOverlay;
import unnamed.MarkerSpec;

public class TaxiMapFragment extends Fragment {

    protected MapSurface map;
    /**
     * The decoder reads getResources() only when a spec is requested, not while the fragment is
     * being constructed.
     */
    protected final MapInstance mapInstance = new MapInstance(this::drawMarkerIcon);
    /**
     * Markers now on the map, keyed by MapItem.id, not by markerId.
     */
    private final Map<String, MapMarker> markers = new HashMap<>();
    private MapController controller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new MapSurface(getContext());
        // Camera moves are dropped until a controller has been set.
        map.setCameraListener(() -> {
            if (controller != null) {
                controller.onCameraMoved(map.getCameraCentre());
            }
        });
        return map;
    }

    public void setMapController(MapController controller) {
        this.controller = controller;
    }

    public void setMapData(MapData<MapItem> mapData) {
        // Working copy of the previous markers. Each reused marker is taken out of it, so what is
        // left afterwards belongs to items no longer present. Example: old markers a and b, new
        // items a and c gives a reused, c created and b removed from the map.
        Map<String, MapMarker> oldMarkers = new HashMap<>(markers);
        markers.clear();
        for (MapItem item : mapData.items) {
            // The marker kind comes from markerId, while the old marker is looked up by item id.
            MapMarker marker = getOrCreateMarker(item.markerId, oldMarkers.remove(item.id));
            marker.setPosition(map, item.position);
            markers.put(item.id, marker);
        }
        for (MapMarker marker : oldMarkers.values()) {
            marker.removeFrom(map);
        }
    }

    public MapMarker getOrCreateMarker(String id, MapMarker oldMarker) {
        // A cluster item always gets a new ClusterMarker with the cluster pin, and any previous
        // marker for that item is taken off the map first.
        if (MapItem.CLUSTER.equals(id)) {
            if (oldMarker != null) {
                oldMarker.removeFrom(map);
            }
            ClusterMarker cluster = new ClusterMarker(getContext());
            cluster.setIcon(map, drawMarkerIcon(new MarkerData(DrawableRes.ic_pin_cluster_a)));
            return cluster;
        }
        // Any other markerId gets the driver-online pin. Since ClusterMarker extends
        // MarkerOverlay, a former cluster marker is reused here as well.
        return createOverlay(oldMarker, mapInstance.createMarkerSpec(new MarkerData(DrawableRes.ic_pin_driver_online_a)));
    }

    protected Bitmap drawMarkerIcon(MarkerData data) {
        return BitmapFactory.decodeResource(getResources(), data.drawableRes);
    }

    protected MarkerOverlay createOverlay(MapMarker oldMarker, MarkerSpec primary) {
        MarkerOverlay overlay;
        if (oldMarker instanceof MarkerOverlay) {
            overlay = (MarkerOverlay) oldMarker;
        } else {
            if (oldMarker != null) {
                oldMarker.removeFrom(map);
            }
            overlay = new MarkerOverlay(getContext());
        }
        overlay.setIcon(map, primary.icon);
        return overlay;
    }

    public void setMyLocationButton(ImageView button) {
        button.setOnClickListener(v -> {
            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            // Last GPS fix the system knows, or null when there is none, and then the camera stays
            // put. Location permission must already be granted, or this call throws.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                map.moveCamera(location);
            }
        });
    }

}

/*
 * Customizes passenger map markers. getOrCreateMarker chooses marker types by id for green-card
 * and yellow-card driver pins, and rebuilds markers that are cluster markers. drawMarkerIcon
 * paints a yellow circle over vehicle icons for yellow cards. createOverlay treats a cluster
 * marker as absent, so the superclass builds a fresh marker.
 */
package com.lanviren.taxi.passenger.presentation.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.lanviren.taxi.android.presentation.TaxiMapFragment;

import unnamed.CardColor;
import unnamed.ClusterMarker;
import unnamed.DrawableRes;
import unnamed.GreenCardMarker;
import unnamed.MapInstance;
import unnamed.MapMarker;
import unnamed.MarkerData;
import unnamed.MarkerOverlay;
import unnamed.MarkerSpec;
import unnamed.StringUtils;
import unnamed.VehicleMarkerData;

public class PassengerMapFragment extends TaxiMapFragment {

    /**
     * Static accessor for the inherited mapInstance field.
     */
    public static MapInstance getMap(PassengerMapFragment fragment) {
        return fragment.mapInstance;
    }



    @Override
    public MapMarker getOrCreateMarker(String id, MapMarker oldMarker) {
        // For green cards, the old marker is removed from the map first, so it does not stay drawn
        // next to the new one.
        if (StringUtils.areEqual(id, "DRIVER_LOCATION_ONLINE_GREEN_CARD")) {
            if (oldMarker != null) {
                oldMarker.removeFrom(map);
            }
            return new GreenCardMarker(this);
        } else if (oldMarker != null && oldMarker instanceof ClusterMarker) {
            oldMarker.removeFrom(map);
            MapMarker newMarker = getOrCreateMarker(id, null);
            copyMarkerState(oldMarker, newMarker);
            return newMarker;
        } else if (StringUtils.areEqual(id, "DRIVER_LOCATION_ONLINE_YELLOW_CARD")) {
            return createOverlay(oldMarker, mapInstance.createMarkerSpec(new VehicleMarkerData(this, DrawableRes.ic_pin_driver_online_a, CardColor.YELLOW_CARD)));
        }
        return super.getOrCreateMarker(id, oldMarker);
    }

    private void copyMarkerState(MapMarker oldMarker, MapMarker newMarker) {
        newMarker.setPosition(map, oldMarker.getPosition());
        newMarker.setIcon(map, oldMarker.getIcon());
        // Only a visibility value of 1 counts as visible; any other value hides the new marker.
        newMarker.setVisible(oldMarker.getVisibility() == 1);
        newMarker.setAnchor(oldMarker.getAnchor());
        newMarker.setAlpha(oldMarker.getAlpha());
        newMarker.setZIndex(oldMarker.getZIndex());
        newMarker.setTitle(oldMarker.getTitle());
    }



    @Override
    protected Bitmap drawMarkerIcon(MarkerData data) {
        if (data instanceof VehicleMarkerData) {
            Bitmap bitmap = super.drawMarkerIcon(data);
            // A Canvas can draw only into a mutable bitmap, so the icon is copied as a mutable
            // ARGB_8888 bitmap before painting.
            Bitmap mutable = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            Canvas canvas = new Canvas(mutable);

            VehicleMarkerData markerData = (VehicleMarkerData) data;
            // Only YELLOW_CARD adds anything. Any other color returns the unchanged copy.
            switch (markerData.cardColor) {
                case YELLOW_CARD: {
                    Bitmap circleBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.ic_pin_driver_yellow_card_circle_a);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.DITHER_FLAG);
                    Matrix matrix = new Matrix();
                    // This centers the circle horizontally at the top. For example, a 80px icon
                    // and a 40px circle give an offset of 40 − 20 = 20px. Integer division rounds
                    // each half down.
                    matrix.postTranslate(bitmap.getWidth() / 2 - circleBitmap.getWidth() / 2, 0);
                    canvas.drawBitmap(circleBitmap, matrix, paint);
                    break;
                }
            }
            return mutable;
        } else {
            return super.drawMarkerIcon(data);
        }
    }

    @Override
    protected MarkerOverlay createOverlay(MapMarker oldMarker, MarkerSpec primary) {
        // A cluster marker is passed on as null, so the superclass never reuses it.
        MapMarker oldMarkerNotCluster = oldMarker != null && oldMarker instanceof ClusterMarker ? null : oldMarker;
        return super.createOverlay(oldMarkerNotCluster, primary);
    }

}

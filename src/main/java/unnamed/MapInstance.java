/*
 * Turns MarkerData into a MarkerSpec by drawing its icon with the injected function.
 * TaxiMapFragment passes its resource decoder here.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.function.Function;

public class MapInstance {

    private final Function<MarkerData, Bitmap> iconDrawer;

    public MapInstance(Function<MarkerData, Bitmap> iconDrawer) {
        this.iconDrawer = iconDrawer;
    }

    public MarkerSpec createMarkerSpec(MarkerData data) {
        return new MarkerSpec(iconDrawer.apply(data));
    }

}

package unnamed;

import android.graphics.Bitmap;

import java.util.function.Function;

/**
 * Makes marker specs, their icons drawn by the map fragment.
 */
public class MapInstance {

    private final Function<MarkerData, Bitmap> iconDrawer;

    public MapInstance(Function<MarkerData, Bitmap> iconDrawer) {
        this.iconDrawer = iconDrawer;
    }

    public MarkerSpec createMarkerSpec(MarkerData data) {
        return new MarkerSpec(iconDrawer.apply(data));
    }

}

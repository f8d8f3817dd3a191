package unnamed;

import android.content.Context;

/**
 * A marker whose icon comes from a MarkerSpec, so it can be drawn again in place.
 */
public class MarkerOverlay extends MapMarker {

    public MarkerOverlay(Context context) {
        super(context);
    }

}

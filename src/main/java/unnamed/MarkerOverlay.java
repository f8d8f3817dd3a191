/*
 * A marker drawn as an overlay view on the map.
 */
package unnamed;

import android.content.Context;

public class MarkerOverlay extends MapMarker {

    public MarkerOverlay(Context context) {
        super(context);
    }

}

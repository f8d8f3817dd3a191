/*
 * Holds the already drawn icon bitmap for one marker.
 */
package unnamed;

import android.graphics.Bitmap;

public class MarkerSpec {

    public final Bitmap icon;

    public MarkerSpec(Bitmap icon) {
        this.icon = icon;
    }

}

/*
 * A marker overlay used for cluster pins; it adds nothing of its own.
 */
package unnamed;

import android.content.Context;

public class ClusterMarker extends MarkerOverlay {

    public ClusterMarker(Context context) {
        super(context);
    }

}

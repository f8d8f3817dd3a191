/*
 * Receives the map camera's new centre after each move.
 */
package unnamed;

import android.location.Location;

public interface MapController {

    void onCameraMoved(Location centre);

}

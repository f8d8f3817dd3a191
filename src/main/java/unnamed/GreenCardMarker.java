/*
 * Marker showing the driver-online pin, decoded from the fragment's resources when the marker is
 * built.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;

public class GreenCardMarker extends MapMarker {

    public GreenCardMarker(Fragment fragment) {
        super(fragment.getContext());
        setIcon(null, BitmapFactory.decodeResource(fragment.getResources(), DrawableRes.ic_pin_driver_online_a));
    }

}

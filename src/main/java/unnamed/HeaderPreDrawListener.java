/*
 * Pads the pickup screen's map below its header, reusing the same one-shot top-padding hook.
 */
package unnamed;

import android.view.View;

import com.lanviren.taxi.passenger.presentation.PassengerPickupLocationActivity;

public class HeaderPreDrawListener extends EditContainerPreDrawListener {

    public HeaderPreDrawListener(PassengerPickupLocationActivity activity, View header) {
        super(PassengerPickupLocationActivity.getMapFragment(activity), header);
    }

}

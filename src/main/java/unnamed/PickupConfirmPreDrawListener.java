/*
 * One-shot pre-draw hook. Once the set-pickup button has been laid out, it fits the map fragment's
 * view above the button before the frame is drawn.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.Button;

import com.lanviren.taxi.passenger.presentation.PassengerPickupLocationActivity;

public class PickupConfirmPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final PassengerPickupLocationActivity activity;

    public PickupConfirmPreDrawListener(PassengerPickupLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        Button button = PassengerPickupLocationActivity.getSetPickupButton(activity);
        // Removed first, so the resize below does not run this listener again on the next
        // pre-draw.
        button.getViewTreeObserver().removeOnPreDrawListener(this);
        // The skip-layout flag is on only while fitMapAbove runs.
        PassengerPickupLocationActivity.setSkipLayout(activity, true);
        ConfirmPreDrawListener.fitMapAbove(PassengerPickupLocationActivity.getMapFragment(activity).getView(), button);
        PassengerPickupLocationActivity.setSkipLayout(activity, false);
        // Returning true lets the current frame draw.
        return true;
    }

}

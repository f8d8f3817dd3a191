/*
 * Turns map camera moves into pickup address edits. It registers itself with the activity's map
 * fragment. For each new camera centre it asks the presenter for the address at that point and
 * passes it to the view.
 */
package unnamed;

import android.location.Location;

import com.lanviren.taxi.passenger.presentation.PassengerPickupLocationActivity;

public class PickupMapController<V extends PassengerPickupLocationView> implements MapController {

    private final V view;
    private final PassengerPickupLocationPresenter presenter;

    public PickupMapController(PassengerPickupLocationActivity activity, V view, PassengerPickupLocationPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
        // Registration happens in the constructor, so camera callbacks can arrive as soon as the
        // object exists.
        PassengerPickupLocationActivity.getMapFragment(activity).setMapController(this);
    }

    @Override
    public void onCameraMoved(Location centre) {
        view.onAddressEdited(presenter.getAddressAt(centre));
    }

}

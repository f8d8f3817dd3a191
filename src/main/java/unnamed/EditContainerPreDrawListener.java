/*
 * One-shot pre-draw hook that gives the map view a top padding equal to the header's bottom edge,
 * so the map's visible area starts below the header.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lanviren.taxi.android.presentation.TaxiMapFragment;
import com.lanviren.taxi.passenger.presentation.PassengerDropoffAddressActivity;

public class EditContainerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final TaxiMapFragment mapFragment;
    private final View header;

    public EditContainerPreDrawListener(PassengerDropoffAddressActivity activity, View container) {
        this(PassengerDropoffAddressActivity.getMapFragment(activity), container);
    }

    protected EditContainerPreDrawListener(TaxiMapFragment mapFragment, View header) {
        this.mapFragment = mapFragment;
        this.header = header;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the padding is set once, after the header has been laid out.
        header.getViewTreeObserver().removeOnPreDrawListener(this);
        View map = mapFragment.getView();
        // Example: a header whose bottom edge is at 240 px gives the map a top padding of 240 px,
        // and the other sides stay as they were.
        map.setPadding(map.getPaddingLeft(), header.getBottom(), map.getPaddingRight(), map.getPaddingBottom());
        return true;
    }

}

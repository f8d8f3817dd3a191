/*
 * One-shot pre-draw hook that runs once the confirm button is laid out. It pads the bottom of the
 * map view so the map's visible area ends at the button's top. It removes itself first so it runs
 * only once, and keeps the activity's skip-layout flag raised only while the padding changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.lanviren.taxi.passenger.presentation.PassengerDropoffAddressActivity;

public class ConfirmPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final PassengerDropoffAddressActivity activity;

    public ConfirmPreDrawListener(PassengerDropoffAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        Button confirm = PassengerDropoffAddressActivity.getConfirmButton(activity);
        confirm.getViewTreeObserver().removeOnPreDrawListener(this);
        PassengerDropoffAddressActivity.setSkipLayout(activity, true);
        fitMapAbove(PassengerDropoffAddressActivity.getMapFragment(activity).getView(), confirm);
        PassengerDropoffAddressActivity.setSkipLayout(activity, false);
        return true;
    }

    static void fitMapAbove(View map, View button) {
        // Example: a map 1000 px tall with the button's top at 880 px gets a bottom padding of 120
        // px, and the side and top paddings are kept.
        map.setPadding(map.getPaddingLeft(), map.getPaddingTop(), map.getPaddingRight(), map.getHeight() - button.getTop());
    }

}

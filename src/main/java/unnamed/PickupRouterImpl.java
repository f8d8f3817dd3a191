/*
 * Starts the next activity from the pickup screen. For drop-off it uses an explicit Intent to the
 * drop-off address activity; for the third-party link it uses a view Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanviren.taxi.passenger.presentation.PassengerDropoffAddressActivity;

public class PickupRouterImpl implements PickupRouter {

    private final Activity activity;

    public PickupRouterImpl(Activity activity, Context context, PassengerPickupLocationView view, PickupPresenter presenter) {
        this.activity = activity;
    }

    @Override
    public void openDropoff() {
        activity.startActivity(new Intent(activity, PassengerDropoffAddressActivity.class));
    }

    @Override
    public void openThirdPartyService(String link) {
        // ACTION_VIEW lets the system pick the app that opens the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

}

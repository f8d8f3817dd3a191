/*
 * Pickup-screen subclass of DropoffPinPreDrawListener with the same behaviour for the given pin
 * view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class PickupPinPreDrawListener extends DropoffPinPreDrawListener {

    public PickupPinPreDrawListener(Activity activity, View pin) {
        super(activity, pin);
    }

}

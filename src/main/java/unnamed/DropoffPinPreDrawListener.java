/*
 * Once the pin has a measured height, shifts it up by half that height a single time.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class DropoffPinPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final View pin;

    public DropoffPinPreDrawListener(Activity activity, View pin) {
        this.pin = pin;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the shift is applied only once. Example: a 96 px tall pin moves up by
        // 48 px.
        pin.getViewTreeObserver().removeOnPreDrawListener(this);
        // The pin stands centred on the map: half its height up puts its tip at the centre.
        pin.setTranslationY(-pin.getHeight() / 2f);
        return true;
    }

}

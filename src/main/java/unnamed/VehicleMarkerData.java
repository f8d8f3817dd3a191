/*
 * Map marker data that adds a card colour to the drawable resource kept by MarkerData.
 */
package unnamed;

import android.support.v4.app.Fragment;

public class VehicleMarkerData extends MarkerData {

    public final CardColor cardColor;

    public VehicleMarkerData(Fragment fragment, int drawableRes, CardColor cardColor) {
        super(drawableRes);
        this.cardColor = cardColor;
    }

}

/*
 * Screen hooks to refresh the class list, open another activity and close.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface VehicleClassView {

    void refreshVehicleClasses();

    Context getApplicationContext();

    void startActivity(Intent intent);

    void finish();

}

/*
 * Holds the view with the given id in the activity, as a LayoutHolder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class GeneralSummaryWidget extends LayoutHolder {

    public GeneralSummaryWidget(Context context, Activity activity, int id) {
        super(activity, id);
    }

}

/*
 * Clickable wrapper around the rate button found by id; ViewHolder supplies visibility and click
 * handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

public class RateButtonWidget extends ViewHolder<Button> {

    public RateButtonWidget(Context context, Activity activity, int id) {
        super(activity, id);
    }

}

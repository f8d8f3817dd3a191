/*
 * Wraps an already-found TextView as a LabeledView for the toolbar title.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

public class ToolbarTitleWidget extends LabeledView<TextView> {

    public ToolbarTitleWidget(Context context, Activity activity, TextView view) {
        super(view);
    }

}

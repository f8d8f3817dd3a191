/*
 * Wraps an existing view as a LayoutHolder, with no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class DetailedSummaryWidget extends LayoutHolder {

    public DetailedSummaryWidget(Context context, View view) {
        super(view);
    }

}

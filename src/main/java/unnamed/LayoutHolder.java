/*
 * View holder that also serves as a SectionWidget, built from an id or a view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class LayoutHolder extends ViewHolder<View> implements SectionWidget {

    public LayoutHolder(Activity activity, int id) {
        super(activity, id);
    }

    public LayoutHolder(View view) {
        super(view);
    }

}

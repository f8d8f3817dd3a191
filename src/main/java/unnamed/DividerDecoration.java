/*
 * Vertical list divider drawn with the given drawable resource.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int drawableRes) {
        super(context, VERTICAL);
        // ContextCompat loads the drawable on every supported API level.
        setDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

}

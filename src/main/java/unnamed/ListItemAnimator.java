/*
 * The default RecyclerView item animator under its own type.
 */
package unnamed;

import android.support.v7.widget.DefaultItemAnimator;

public class ListItemAnimator extends DefaultItemAnimator {
}

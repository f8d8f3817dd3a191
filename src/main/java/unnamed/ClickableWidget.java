/*
 * A widget that takes a click listener and can be shown or hidden.
 */
package unnamed;

import android.view.View;

public interface ClickableWidget {

    void setOnClickListener(View.OnClickListener listener);

    void setVisible(boolean visible);

}

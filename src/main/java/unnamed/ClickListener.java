/*
 * Click listener that forwards every click unchanged to the listener it wraps.
 */
package unnamed;

import android.view.View;

public class ClickListener implements View.OnClickListener {

    private final View.OnClickListener listener;

    public ClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }

}

/*
 * Wraps a view and an optional separate root. Clicks attach to the view, while show and hide apply
 * to the root, so a labeled row hides together with its label. With a single view, root and view
 * are the same object.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class ViewHolder<V extends View> implements ClickableWidget {

    protected final V view;
    private final View root;

    public ViewHolder(Activity activity, int id) {
        this(activity.findViewById(id));
    }

    public ViewHolder(V view) {
        this(view, view);
    }

    public ViewHolder(View root, V view) {
        this.root = root;
        this.view = view;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE removes the root from layout instead of leaving a blank space.
        root.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}

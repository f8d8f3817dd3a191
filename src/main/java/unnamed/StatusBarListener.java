/*
 * Sets the toolbar's top padding to the system window's top inset so its content clears the status
 * bar. It keeps the other paddings, then lets the view apply the insets as usual.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

public class StatusBarListener implements View.OnApplyWindowInsetsListener {

    private final Activity activity;

    public StatusBarListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        View toolbar = activity.findViewById(ResId.toolbar);
        // The top padding is replaced, not added to. With a 24px inset it becomes 24 on every
        // call, so repeated inset passes do not stack up.
        toolbar.setPadding(toolbar.getPaddingLeft(), insets.getSystemWindowInsetTop(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        return view.onApplyWindowInsets(insets);
    }

}

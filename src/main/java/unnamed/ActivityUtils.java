/*
 * Static helpers for activity screens: setting content, wiring a custom toolbar, toasts and the
 * status bar height. The toolbar helpers need the layout in place first, since they look up
 * toolbar and toolbar_title by id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import java.util.function.IntConsumer;

public final class ActivityUtils {

    public static void setContentLayout(Activity activity, int layout) {
        activity.setContentView(layout);
    }

    public static void setScreenLayout(Activity activity, int layout) {
        setContentLayout(activity, layout);
    }

    public static void setupToolbar(AppCompatActivity activity) {
        // The action bar's own title is hidden, and the activity title goes into the toolbar_title
        // view instead.
        activity.setSupportActionBar(activity.findViewById(ResId.toolbar));
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) activity.findViewById(ResId.toolbar_title)).setText(activity.getTitle());
    }

    public static void setDrawerContentLayout(AppCompatActivity activity, int layout) {
        activity.setContentView(LayoutRes.drawer);
        // The given layout is inflated and attached inside drawer_content. The toolbar is wired
        // only afterwards, once the drawer layout's views exist.
        activity.getLayoutInflater().inflate(layout, activity.findViewById(ResId.drawer_content));
        setupToolbar(activity);
    }

    public static void setToolbarTitle(AppCompatActivity activity, CharSequence title) {
        ((TextView) activity.findViewById(ResId.toolbar_title)).setText(title);
    }

    public static void requestStatusBarHeight(Activity activity, IntConsumer consumer) {
        // getIdentifier returns 0 when the platform has no such dimension, and the consumer then
        // receives 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        consumer.accept(id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void setNavigationEnabled(AppCompatActivity activity, boolean enabled) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    public static void initToolbar(AppCompatActivity activity) {
        setupToolbar(activity);
    }

}

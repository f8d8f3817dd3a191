/*
 * Changes a view's visibility with optional animations, animating only when the visibility really
 * changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class AnimationHelper {

    public static void setVisibilityAnimated(View view, int visibility, Animation enter, Animation exit, Animation.AnimationListener listener) {
        // The view is already in this state, so no animation restarts and the listener is left as
        // it was.
        if (view.getVisibility() == visibility) {
            return;
        }
        Animation animation = visibility == View.VISIBLE ? enter : exit;
        // With no animation for this direction the visibility just switches. Otherwise the given
        // listener, null included, replaces any earlier one on that animation.
        if (animation != null) {
            animation.setAnimationListener(listener);
            view.startAnimation(animation);
        }
        view.setVisibility(visibility);
    }

    public static void fadeIn(Context context, View view, int duration, boolean animate) {
        fade(context, view, duration, View.VISIBLE, animate, android.R.anim.fade_in);
    }

    public static void fadeOut(Context context, View view, int duration, int endVisibility, boolean animate) {
        fade(context, view, duration, endVisibility, animate, android.R.anim.fade_out);
    }

    private static void fade(Context context, View view, int duration, int visibility, boolean animate, int fade) {
        if (animate && view.getVisibility() != visibility) {
            Animation animation = AnimationUtils.loadAnimation(context, fade);
            animation.setDuration(duration);
            view.startAnimation(animation);
        }
        // Visibility is set whether or not it animated. fadeOut ends in whichever of INVISIBLE or
        // GONE the caller passes.
        view.setVisibility(visibility);
    }

}

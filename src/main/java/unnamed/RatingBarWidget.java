/*
 * Exposes a rating bar as an observable Float value. It can read the current rating and report
 * every change. Showing or hiding applies to the bar's container and its spacer together.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;

import java.util.function.Consumer;

public class RatingBarWidget implements ObservableValue<Float> {

    private final View container;
    private final RatingBar bar;
    private final View space;

    public RatingBarWidget(Activity activity, int containerId, int barId, int spaceId) {
        container = activity.findViewById(containerId);
        bar = activity.findViewById(barId);
        space = activity.findViewById(spaceId);
    }

    @Override
    public Float getValue() {
        return bar.getRating();
    }

    @Override
    public void setListener(Consumer<Float> listener) {
        // Replaces any earlier listener. fromUser is ignored, so ratings changed by code are
        // reported as well as those changed by the user.
        bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> listener.accept(rating));
    }

    @Override
    public void setVisible(boolean visible) {
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Both views use GONE, so neither keeps layout space while hidden.
        space.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}

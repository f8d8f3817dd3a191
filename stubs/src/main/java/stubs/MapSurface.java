package stubs;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the map renderer, which is not rebuilt: a FrameLayout that keeps a camera centre,
 * places the marker views around it and tells a listener when the camera moves.
 */
public class MapSurface extends FrameLayout {

    private static final double PIXELS_PER_DEGREE = 20000;
    private Location centre;
    private Runnable cameraListener;

    public MapSurface(Context context) {
        super(context);
    }

    public Location getCameraCentre() {
        return centre;
    }

    public void setCameraListener(Runnable listener) {
        cameraListener = listener;
    }

    public void moveCamera(Location centre) {
        this.centre = centre;
        placeAll();
        if (cameraListener != null) {
            cameraListener.run();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeAll();
    }

    private void placeAll() {
        for (int i = 0; i < getChildCount(); i++) {
            place(getChildAt(i), (Location) getChildAt(i).getTag());
        }
    }

    public void place(View marker, Location position) {
        if (marker.getParent() == null) {
            addView(marker, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        marker.setTag(position);
        // Until the camera is moved it looks at the first marker.
        if (centre == null) {
            centre = position;
        }
        marker.setTranslationX((float) (getWidth() / 2 + (position.getLongitude() - centre.getLongitude()) * PIXELS_PER_DEGREE));
        marker.setTranslationY((float) (getHeight() / 2 - (position.getLatitude() - centre.getLatitude()) * PIXELS_PER_DEGREE));
    }

}

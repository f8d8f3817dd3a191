/*
 * A map marker backed by its own ImageView. Position goes to the map surface, and visibility,
 * alpha and z-index go straight to the view. Anchor and title are only kept here for callers to
 * read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;

import stubs.MapSurface;

public class MapMarker {

    protected final ImageView view;
    private Location position;
    private Bitmap icon;
    /**
     * Defaults to bottom centre: half the width across and the full height down.
     */
    private PointF anchor = new PointF(0.5f, 1);
    private float zIndex;
    private String title;

    public MapMarker(Context context) {
        view = new ImageView(context);
    }

    public Location getPosition() {
        return position;
    }

    public void setPosition(MapSurface map, Location position) {
        this.position = position;
        map.place(view, position);
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(MapSurface map, Bitmap icon) {
        this.icon = icon;
        view.setImageBitmap(icon);
    }

    public int getVisibility() {
        // Returns 1 for VISIBLE and 0 for INVISIBLE or GONE.
        return view.getVisibility() == View.VISIBLE ? 1 : 0;
    }

    public void setVisible(boolean visible) {
        // INVISIBLE keeps the view's space on the surface, unlike GONE.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public PointF getAnchor() {
        return anchor;
    }

    public void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }

    public float getAlpha() {
        return view.getAlpha();
    }

    public void setAlpha(float alpha) {
        view.setAlpha(alpha);
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        // The z-index is also the view's Z, so a higher value draws above its siblings.
        view.setZ(zIndex);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void removeFrom(MapSurface map) {
        map.removeView(view);
    }

}

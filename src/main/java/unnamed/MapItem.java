/*
 * One map entry. Its id keys marker reuse across updates, and a markerId equal to CLUSTER asks for
 * a cluster pin.
 */
package unnamed;

import android.location.Location;

public class MapItem {

    public static final String CLUSTER = "CLUSTER";
    public final String id;
    public final String markerId;
    public final Location position;

    public MapItem(String id, String markerId, Location position) {
        this.id = id;
        this.markerId = markerId;
        this.position = position;
    }

}

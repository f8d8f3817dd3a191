/*
 * An immutable reference to the list of items shown on the map.
 */
package unnamed;

import java.util.List;

public class MapData<T extends MapItem> {

    public final List<T> items;

    public MapData(List<T> items) {
        this.items = items;
    }

}

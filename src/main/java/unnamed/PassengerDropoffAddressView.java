/*
 * Operations the drop-off presenter calls on its screen: the address editor, map data, the confirm
 * button, the close icon and closing.
 */
package unnamed;

public interface PassengerDropoffAddressView {

    EditAddressView getAddressView();

    void setMapData(MapData<MapItem> mapData);

    void setConfirmVisible(boolean visible);

    void setCloseIcon(boolean visible);

    void finish();

}

/*
 * Pickup screen contract: address display and editor, visibility of the three service indicators,
 * map data, and factories for the router and map controller that the presenter calls in start.
 */
package unnamed;

public interface PassengerPickupLocationView {

    PickupPresenter getPickupPresenter();

    PickupAddressView getPickupAddressView();

    void onAddressEdited(String addressText);

    void setPickupButtonVisible(boolean visible);

    void setServiceUnavailableVisible(boolean visible);

    void setThirdPartyOnlyVisible(boolean visible);

    PickupRouter createPickupRouter();

    EditAddressView getAddressEditView();

    MapController createMapController();

    void setMapData(MapData<MapItem> mapData);

    void finish();

}

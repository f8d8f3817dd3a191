/*
 * Runs the pickup screen. start creates the router and map controller through the view and
 * restores the saved pickup. Each time an address is set, the presenter asks the server which
 * service covers it and shows the booking button, a third-party option or an unavailable notice.
 * Addresses chosen in the editor or found from map moves are handed to view.onAddressEdited.
 */
package unnamed;

import android.location.Location;

import org.json.JSONObject;

import stubs.PassengerServer;

public class PassengerPickupLocationPresenter implements Presenter, PickupPresenter, EditAddressView.Listener {

    private final PassengerAppState state;
    private final PassengerServer server;
    private final PassengerPickupLocationView view;
    private PickupRouter router;
    private String thirdPartyLink;

    public PassengerPickupLocationPresenter(PassengerAppState state, PassengerServer server, PassengerPickupLocationView view) {
        this.state = state;
        this.server = server;
        this.view = view;
    }

    @Override
    public void start() {
        // The router is created here, so start must run before onSetPickupClicked or
        // onThirdPartyServiceClicked.
        router = view.createPickupRouter();
        view.createMapController();
        view.getPickupAddressView().setAddress(state.pickup);
        view.setMapData(new MapData<>(server.getDrivers()));
        if (state.pickup != null) {
            updateAddress(state.pickup);
        }
    }

    public void onAddressClicked() {
        view.getAddressEditView().setVisible(true);
    }

    @Override
    public void onAddressTextChanged(String text) {
        view.getAddressEditView().setHints(server.findAddresses(text));
    }

    @Override
    public void onAddressChosen(String address) {
        view.getAddressEditView().setVisible(false);
        view.onAddressEdited(address);
    }

    @Override
    public void onEditorBack() {
        view.getAddressEditView().setVisible(false);
    }

    @Override
    public void updateAddress(String address) {
        state.pickup = address;
        view.getPickupAddressView().setAddress(address);
        // A null place counts as service "none". For "full", "third_party" or "none", exactly one
        // of the three indicators is shown. Any other value, including "" when the key is missing,
        // hides all three.
        JSONObject place = server.getAddress(address);
        String service = place != null ? place.optString("service") : "none";
        // Kept for the third-party button. It is null when the server has no place for the
        // address.
        thirdPartyLink = place != null ? place.optString("link") : null;
        view.setPickupButtonVisible(service.equals("full"));
        view.setThirdPartyOnlyVisible(service.equals("third_party"));
        view.setServiceUnavailableVisible(service.equals("none"));
    }

    /**
     * The map controller calls this with the camera centre.
     */
    public String getAddressAt(Location point) {
        return server.getAddressAt(point);
    }

    public void onSetPickupClicked() {
        router.openDropoff();
    }

    public void onThirdPartyServiceClicked() {
        router.openThirdPartyService(thirdPartyLink);
    }

    public void onBackClicked() {
        view.finish();
    }

}

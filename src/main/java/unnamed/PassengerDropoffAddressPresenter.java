/*
 * Drives the drop-off address screen. It shows the saved drop-off and the drivers on the map, and
 * sends typed text to the server for address hints. A chosen address is held locally until confirm
 * writes it into the shared state.
 */
package unnamed;

import stubs.PassengerServer;

public class PassengerDropoffAddressPresenter implements Presenter, EditAddressView.Listener {

    private final PassengerAppState state;
    private final PassengerServer server;
    private final PassengerDropoffAddressView view;
    /**
     * Pending choice. state.dropoff changes only in onConfirmClicked, so leaving through back
     * keeps the earlier drop-off.
     */
    private String address;

    public PassengerDropoffAddressPresenter(PassengerAppState state, PassengerServer server, PassengerDropoffAddressView view) {
        this.state = state;
        this.server = server;
        this.view = view;
    }

    @Override
    public void start() {
        address = state.dropoff;
        view.getAddressView().setAddress(address);
        view.setCloseIcon(true);
        view.setMapData(new MapData<>(server.getDrivers()));
    }

    @Override
    public void onAddressTextChanged(String text) {
        view.getAddressView().setHints(server.findAddresses(text));
    }

    @Override
    public void onAddressChosen(String address) {
        this.address = address;
        // The confirm button appears only after an address has been picked from the hints.
        view.setConfirmVisible(true);
    }

    @Override
    public void onEditorBack() {
        view.finish();
    }

    public void onConfirmClicked() {
        state.dropoff = address;
        view.finish();
    }

}

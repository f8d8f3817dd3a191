/*
 * Fills the fares view from the server when started, and closes the view on request.
 */
package unnamed;

import stubs.PassengerServer;

public class FaresPresenter implements Presenter {

    private final PassengerServer server;
    private final FaresView view;

    public FaresPresenter(PassengerServer server, FaresView view) {
        this.server = server;
        this.view = view;
    }

    @Override
    public void start() {
        view.setFares(server.getFares());
    }

    public void onCloseClicked() {
        view.finish();
    }

}

/*
 * Binds the trip summary to one order id. start has the view create its presenter and starts it.
 * The contract methods pass that id to the server for the order, the rating and card payment.
 */
package unnamed;

import org.json.JSONObject;

import stubs.PassengerServer;

public class TripSummaryProcessor implements TripSummaryContract {

    private final PassengerServer server;
    private final TripSummaryView view;
    private final int orderId;

    public TripSummaryProcessor(PassengerServer server, TripSummaryView view, int orderId) {
        this.server = server;
        this.view = view;
        this.orderId = orderId;
    }

    @Override
    public void start() {
        view.createPresenter().start();
    }

    @Override
    public JSONObject getOrder() {
        // Each call asks the server again; nothing is cached here.
        return server.getOrder(orderId);
    }

    @Override
    public void rateTrip(float rating) {
        server.rateTrip(orderId, rating);
    }

    @Override
    public boolean payByCard() {
        return server.payByCard(orderId);
    }

}

/*
 * Pages through the passenger's past orders from the server. Order ids and display rows are kept
 * in two parallel lists, which the view shows. start loads page 0, and each onLoadMore appends the
 * next page until a page comes back empty.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubs.PassengerServer;

public class PassengerOrderListPresenter implements Presenter {

    private final PassengerServer server;
    private final PassengerOrderListView view;
    /**
     * orders and rows share indexes: entry i in both lists describes the same order.
     */
    private final List<Integer> orders = new ArrayList<>();
    private final List<Fare> rows = new ArrayList<>();
    private int page;
    private boolean loading;
    /**
     * Set when the most recent page had no orders; once set, onLoadMore does nothing.
     */
    private boolean lastPageEmpty;

    public PassengerOrderListPresenter(PassengerServer server, PassengerOrderListView view) {
        this.server = server;
        this.view = view;
    }

    @Override
    public void start() {
        loadPage();
        view.setOrders(orders, rows);
    }

    public void onLoadMore() {
        // loading refuses a second request while one is in progress.
        if (loading || lastPageEmpty) {
            return;
        }
        loading = true;
        view.setAdapterLoading(true);
        loadPage();
        view.refreshOrders(orders, rows);
        view.setAdapterLoading(false);
        loading = false;
    }

    private void loadPage() {
        // page++ passes the current number and then advances it, so successive calls fetch pages
        // 0, 1, 2 and so on.
        List<JSONObject> pageOrders = server.getOrders(page++);
        lastPageEmpty = pageOrders.isEmpty();
        for (JSONObject order : pageOrders) {
            orders.add(order.optInt("id"));
            // Row text is date, two spaces, then pickup, " - ", dropoff. For example date "d1",
            // pickup "A" and dropoff "B" give "d1  A - B", paired with the cost string.
            rows.add(new Fare(order.optString("date") + "  " + order.optString("pickup") + " - " + order.optString("dropoff"), order.optString("cost")));
        }
    }

    public void onBackClicked() {
        view.finish();
    }

}

/*
 * The order-level actions the trip summary presenter calls for a single order.
 */
package unnamed;

import org.json.JSONObject;

public interface TripSummaryContract extends Presenter {

    JSONObject getOrder();

    void rateTrip(float rating);

    boolean payByCard();

}

package unnamed;

import org.json.JSONObject;

/**
 * The trip summary's processor: the finished order and what can still be done with it.
 */
public interface TripSummaryContract extends Presenter {

    JSONObject getOrder();

    void rateTrip(float rating);

    boolean payByCard();

}

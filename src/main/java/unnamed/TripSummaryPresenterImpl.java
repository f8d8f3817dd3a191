/*
 * Fills the trip summary screen from one order fetched through the contract, and wires up rating
 * and card payment. start first sets all texts, then installs listeners that call back into the
 * contract. The pay-with-card button and payment text show only while the order is unpaid. The
 * pay-directly-to-driver notice shows only after a card attempt fails.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public class TripSummaryPresenterImpl implements Presenter {

    private final TripSummaryView view;
    private final Activity activity;
    private final TripSummaryContract processor;

    public TripSummaryPresenterImpl(TripSummaryView view, Activity activity, TripSummaryContract processor) {
        this.view = view;
        this.activity = activity;
        this.processor = processor;
    }

    @Override
    public void start() {
        // Fetched once; later rating or payment actions do not reload these fields.
        JSONObject order = processor.getOrder();
        view.getToolbarTitle().setText(order.optString("date"));
        view.getTotalInfo().setText(order.optString("cost"));
        view.getDurationAndDistance().setText(activity.getString(StringRes.TripSummary_DurationAndDistance, order.optString("duration"), order.optString("distance")));
        // The discount appears twice: as a general line hidden when empty, and in the detailed
        // breakdown.
        String discount = order.optString("discount");
        view.getGeneralDiscount().setText(discount);
        view.getGeneralDiscount().setVisible(StringUtils.isNotEmpty(discount));
        view.getPickupWaypoint().setTexts(activity.getString(StringRes.General_Pickup), order.optString("pickup"));
        view.getDropoffWaypoint().setTexts(activity.getString(StringRes.General_Dropoff), order.optString("dropoff"));
        view.getDriverInfo().setTexts(order.optString("driver"), order.optString("car"));
        view.getVehicleClassWidget().setTexts(activity.getString(StringRes.General_VehicleClass), order.optString("vehicleClass"));
        view.getDistanceWidget().setText(order.optString("distance"));
        view.getDurationWidget().setText(order.optString("duration"));
        view.getTripCostWidget().setText(order.optString("tripCost"));
        view.getExtraCostWidget().setText(order.optString("extraCost"));
        view.getDiscountWidget().setText(discount);
        view.getTipsWidget().setText(order.optString("tips"));
        view.getPayment().setText(order.optString("payment"));
        showPaid(order.optBoolean("paid"));
        view.getPayDirectlyToDriver().setVisible(false);
        // The bar shows only when the order has no "rating" key. The rate button stays hidden
        // until a rating above zero is picked.
        view.getRatingBar().setVisible(!order.has("rating"));
        view.getRateButton().setVisible(false);
        view.getRatingBar().setListener(rating -> view.getRateButton().setVisible(rating > 0));
        view.getRateButton().setOnClickListener(v -> {
            // The rating is read when the button is clicked. The bar is hidden after the call
            // returns; there is no result to check.
            processor.rateTrip(view.getRatingBar().getValue());
            view.getRatingBar().setVisible(false);
        });
        view.getPayWithCardButton().setOnClickListener(v -> {
            view.getPaymentProgress().setVisible(true);
            // A blocking call sits between showing and hiding the progress. A false result leaves
            // the card button visible for another try and shows the pay-directly notice.
            boolean paid = processor.payByCard();
            view.getPaymentProgress().setVisible(false);
            showPaid(paid);
            view.getPayDirectlyToDriver().setVisible(!paid);
        });
    }

    /**
     * The payment text and the card button share visibility; both are hidden once the order is
     * paid.
     */
    private void showPaid(boolean paid) {
        view.getPaymentText().setVisible(!paid);
        view.getPayWithCardButton().setVisible(!paid);
    }

}

/*
 * Shows one booked order, fetched from the server by id, and handles calling the company,
 * cancelling the booking and leaving. start must run before onCompanyClicked, because start stores
 * the phone number that the dial Intent uses.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import stubs.PassengerServer;

public class PassengerFutureOrderPresenter implements Presenter {

    private final PassengerServer server;
    private final PassengerFutureOrderView view;
    private final int orderId;
    private String companyPhone;

    public PassengerFutureOrderPresenter(PassengerServer server, PassengerFutureOrderView view, int orderId) {
        this.server = server;
        this.view = view;
        this.orderId = orderId;
    }

    @Override
    public void start() {
        JSONObject order = server.getOrder(orderId);
        // One-argument optString gives an empty string for a missing key. The two-argument calls
        // with null below let the view tell an absent company or payment apart from an empty one.
        view.setDateTime(order.optString("date"), order.optString("time"));
        companyPhone = order.optString("companyPhone");
        // The company name is clickable only when the order has a non-empty phone number.
        view.setCompanyName(order.optString("company", null), StringUtils.isNotEmpty(companyPhone));
        view.setPayment(order.optString("payment", null), order.optBoolean("card"));
        view.getPickupWaypoint().setAddress(order.optString("pickup"));
        view.getDropoffWaypoint().setAddress(order.optString("dropoff"));
        view.getDriverInfo().setTexts(order.optString("driver"), order.optString("car"));
        view.getCostWidget().setTexts(view.getString(StringRes.General_Cost), order.optString("cost"));
        view.getVehicleClassWidget().setTexts(view.getString(StringRes.General_VehicleClass), order.optString("vehicleClass"));
        view.setDiscount(order.optString("discount"));
    }

    public void onCompanyClicked() {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        view.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + companyPhone)));
    }

    public void onCancelBookingClicked() {
        // cancelBooking returns before the next line runs, so the loading indicator covers exactly
        // that call. The screen stays open only when the server refuses the cancellation.
        view.setCancelBookingLoading(true);
        boolean cancelled = server.cancelBooking(orderId);
        view.setCancelBookingLoading(false);
        view.showMessage(view.getString(cancelled ? StringRes.FutureOrder_Cancelled : StringRes.FutureOrder_CancelRefused));
        if (cancelled) {
            view.finish();
        }
    }

    public void onBackClicked() {
        view.finish();
    }

}

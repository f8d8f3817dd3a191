/*
 * What the future-order presenter needs from its screen: waypoint and section widgets to fill,
 * text and loading setters, string lookup by resource id, launching an Intent, and closing.
 */
package unnamed;

import android.content.Intent;

public interface PassengerFutureOrderView {

    WaypointView getPickupWaypoint();

    WaypointView getDropoffWaypoint();

    SectionsView getDriverInfo();

    SectionsView getCostWidget();

    SectionsView getVehicleClassWidget();

    void setDateTime(String dateText, String timeText);

    void setPayment(String paymentText, boolean card);

    void setCancelBookingLoading(boolean loading);

    void showMessage(String message);

    void setCompanyName(String companyName, boolean clickable);

    void setDiscount(String discount);

    String getString(int resId);

    void startActivity(Intent intent);

    void finish();

}
